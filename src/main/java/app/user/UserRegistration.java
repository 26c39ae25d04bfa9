/*
 * Registration request body filled only through setters and written by Gson under each field's
 * serialized key; nothing here reads the values back. Each setter stores its argument as given,
 * and a field that is never set stays null, which a default Gson leaves out of the JSON.
 */
package app.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRegistration {

    @SerializedName(value = "UserName")
    @Expose
    private String userName;

    @SerializedName(value = "Email")
    @Expose
    private String email;

    @SerializedName(value = "MobileNo")
    @Expose
    private String mobileNo;

    @SerializedName(value = "Password")
    @Expose
    private String password;

    @SerializedName(value = "CompanyName")
    @Expose
    private String companyName;

    @SerializedName(value = "Address1")
    @Expose
    private String address1;

    @SerializedName(value = "Address2")
    @Expose
    private String address2;

    /**
     * Written under the exact key FCMID: Gson uses the SerializedName value verbatim rather than
     * the field name.
     */
    @SerializedName(value = "FCMID")
    @Expose
    private String fcmId;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
