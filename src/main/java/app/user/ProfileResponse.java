/*
 * Envelope of the profile reply: Gson reads Status, Message and a nested UserProfile under Data,
 * and all three have getters, so callers can read the message text as well.
 */
package app.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {
    @SerializedName(value = "Status")
    @Expose
    private String status;

    @SerializedName(value = "Message")
    @Expose
    private String message;

    @SerializedName(value = "Data")
    @Expose
    private UserProfile data;

    public UserProfile getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
