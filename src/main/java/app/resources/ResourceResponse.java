/*
 * Envelope of the resources reply, Serializable like the models it contains: Gson reads Status,
 * Message and a ResourceData under Data, and only status and data have getters.
 */
package app.resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceResponse implements Serializable {

    @SerializedName(value = "Status")
    @Expose
    private String status;

    @SerializedName(value = "Data")
    @Expose
    private ResourceData data;

    @SerializedName(value = "Message")
    @Expose
    private String message;

    public ResourceData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
