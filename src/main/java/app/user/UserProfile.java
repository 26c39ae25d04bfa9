/*
 * Gson model for the user profile inside ProfileResponse: every field is filled from its
 * serialized JSON key and read back through getters, and there are no setters. The Integer and
 * Double fields are boxed, so absent keys leave null, and unboxing flatId, userId or goalAmount
 * without a check throws.
 */
package app.user;

import app.model.ItemName;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    @SerializedName(value = "AuthToken")
    @Expose
    private String authToken;

    @SerializedName(value = "UserName")
    @Expose
    private String userName;

    @SerializedName(value = "FlatName")
    @Expose
    private String flatName;

    @SerializedName(value = "FlatId")
    @Expose
    private Integer flatId;

    /**
     * The JSON key is UserID with a capital ID; if the key text stops matching, Gson does not fail
     * but leaves the field null.
     */
    @SerializedName(value = "UserID")
    @Expose
    private Integer userId;

    @SerializedName(value = "Address1")
    @Expose
    private String address1;

    @SerializedName(value = "Address2")
    @Expose
    private String address2;

    @SerializedName(value = "MobileNo")
    @Expose
    private String mobileNo;

    @SerializedName(value = "EmailID")
    @Expose
    private String emailId;

    @SerializedName(value = "Access")
    @Expose
    private String access;

    @SerializedName(value = "GoalAmount")
    @Expose
    private Double goalAmount;

    /**
     * Stays null when DigitalInputs is missing from the JSON; otherwise each element is mapped to
     * an ItemName.
     */
    @SerializedName(value = "DigitalInputs")
    @Expose
    private List<ItemName> digitalInputs = null;

    public String getAuthToken() {
        return authToken;
    }

    public String getUserName() {
        return userName;
    }

    public String getFlatName() {
        return flatName;
    }

    public Integer getFlatId() {
        return flatId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public Double getGoalAmount() {
        return goalAmount;
    }

    public List<ItemName> getDigitalInputs() {
        return digitalInputs;
    }
}
