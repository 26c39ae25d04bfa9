/*
 * Gson request body carrying a user's id, UserTable string, email, mobile and two address lines,
 * all set once by the constructor.
 */
package app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {
@SerializedName("UserID")
@Expose
private Integer userId;
@SerializedName("UserTable")
@Expose
private String userTable;
@SerializedName("Email")
@Expose
private String email;
@SerializedName("Mobile")
@Expose
private String mobile;
@SerializedName("Address1")
@Expose
private String address1;
@SerializedName("Address2")
@Expose
private String address2;

/**
 * Stores each argument as given, so nulls pass through, and Gson by default then leaves those keys
 * out of the JSON.
 */
public UserProfile(Integer userId, String userTable, String email, String mobile, String address1, String address2) {
super();
this.userId = userId;
this.userTable = userTable;
this.email = email;
this.mobile = mobile;
this.address1 = address1;
this.address2 = address2;
}
}
