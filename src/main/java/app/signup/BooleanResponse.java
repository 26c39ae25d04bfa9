/*
 * Gson envelope with Status, Message and a boolean Data that reads false when missing; the fields
 * lack @Expose, so a Gson that requires it skips them.
 */
package app.signup;

import com.google.gson.annotations.SerializedName;

public class BooleanResponse
{

    public String getStatus()
    {
        return this.status;
    }

    public String getMessage()
    {
        return this.message;
    }

    @SerializedName("Status")
    private String status;

    @SerializedName("Data")
    private boolean data;

    @SerializedName("Message")
    private String message;


}
