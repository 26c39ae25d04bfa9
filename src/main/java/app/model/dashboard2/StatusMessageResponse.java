/*
 * Generic reply whose Data is a plain string; Gson fills all three fields, but only Status has a
 * getter.
 */
package app.model.dashboard2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMessageResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private String data;

    public String getStatus() {
        return status;
    }
}
