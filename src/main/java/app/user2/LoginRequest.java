/*
 * Login request body whose constructor fills all four fields for Gson to serialize; there are no
 * setters.
 */
package app.user2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest
{
    public LoginRequest(String userName, String password, String fcmId, String adviserCode)
    {
        this.userName = userName;
        this.password = password;
        this.fcmId = fcmId;
        // The adviserCode argument is what goes out under the Access key.
        this.access = adviserCode;
    }

    @Expose @SerializedName("UserName")
    private String userName;

    @Expose @SerializedName("Password")
    private String password;

    @Expose @SerializedName("FCMID")
    private String fcmId;

    @Expose @SerializedName("Access")
    private String access;

}
