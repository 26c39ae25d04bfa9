/*
 * Gson envelope for a profile call: Status and Message strings plus a UserProfile under Data,
 * which is null when that key is absent.
 */
package app.user2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileResponse
{
    public UserProfile getData()
    {
        return this.data;
    }

    public String getStatus()
    {
        return this.status;
    }

    @Expose @SerializedName("Status")
    private String status;

    @Expose @SerializedName("Data")
    private UserProfile data;

    @Expose @SerializedName("Message")
    private String message;
}
