/*
 * Carries a password change request: all five values come in through the constructor, and Gson
 * writes them under the capitalized keys, with no getters to read them back.
 */
package app.passwordupdate;

import com.google.gson.annotations.SerializedName;

public class PasswordUpdateRequest
{
    /**
     * Arguments go in the order new password, email, OTP, mobile, username; swapping two strings
     * still compiles.
     */
    public PasswordUpdateRequest(String newPassword, String email, String otp, String mobile, String username)
    {
        this.newPassword = newPassword;
        this.email = email;
        this.otp = otp;
        this.mobile = mobile;
        this.userName = username;
    }

    @SerializedName("NewPassword")
    private String newPassword;

    @SerializedName("Email")
    private String email;

    @SerializedName("OTP")
    private String otp;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("UserName")
    private String userName;
}
