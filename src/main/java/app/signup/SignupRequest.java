/*
 * Signup request body built once through the constructor with email, mobile and user name, and
 * serialized under Email, Mobile and UserName; it has no setters.
 */
package app.signup;

import com.google.gson.annotations.SerializedName;

public class SignupRequest
{
    public SignupRequest(String email, String mobile, String username)
    {
        this.email = email;
        this.mobile = mobile;
        this.userName = username;
    }

    @SerializedName("Email")
    private String email;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("UserName")
    private String userName;
}
