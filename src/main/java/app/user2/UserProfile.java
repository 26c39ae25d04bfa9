/*
 * Gson model of a user profile: auth and refresh tokens, user and flat identifiers, contact and
 * address fields, an Access string, a goal amount, a ChangePassword flag and a list of digital
 * inputs. The class has getters only and no setters, so its values come solely from
 * deserialization.
 */
package app.user2;

import app.model.ItemName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile
{
    public String getAuthToken()
    {
        return this.authToken;
    }

    public String getAddress1()
    {
        return this.address1;
    }

    public String getAddress2()
    {
        return this.address2;
    }

    public List<ItemName> getDigitalInputs()
    {
        return this.digitalInputs;
    }

    public String getEmailId()
    {
        return this.emailId;
    }

    /**
     * FlatId and UserID are Integers; unboxing either when its key was absent throws
     * NullPointerException.
     */
    public Integer getFlatId()
    {
        return this.flatId;
    }

    public String getFlatName()
    {
        return this.flatName;
    }

    public Double getGoalAmount()
    {
        return this.goalAmount;
    }

    public String getAccess()
    {
        return this.access;
    }

    public String getMobileNo()
    {
        return this.mobileNo;
    }

    public Integer getUserId()
    {
        return this.userId;
    }

    public String getUserName()
    {
        return this.userName;
    }

    /**
     * ChangePassword is a primitive boolean, so a missing key reads as false rather than null.
     */
    public boolean isChangePassword()
    {
        return changePassword;
    }

    @Expose @SerializedName("GoalAmount")
    private Double goalAmount;

    @Expose @SerializedName("RefreshToken")
    private String refreshToken;

    @Expose @SerializedName("UserName")
    private String userName;

    @Expose @SerializedName("FlatName")
    private String flatName;

    @Expose @SerializedName("FlatId")
    private Integer flatId;

    @Expose @SerializedName("UserID")
    private Integer userId;

    @Expose @SerializedName("Address1")
    private String address1;

    @Expose @SerializedName("Address2")
    private String address2;

    @Expose @SerializedName("MobileNo")
    private String mobileNo;

    @Expose @SerializedName("EmailID")
    private String emailId;

    @Expose @SerializedName("Access")
    private String access;

    /**
     * Stays null, not an empty list, when DigitalInputs is missing, so callers must check before
     * iterating.
     */
    @Expose @SerializedName("DigitalInputs")
    private List<ItemName> digitalInputs = null;

    @Expose @SerializedName("ChangePassword")
    private boolean changePassword;

    @Expose @SerializedName("AuthToken")
    private String authToken;
}
