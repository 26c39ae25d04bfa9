/*
 * Gson reads a complaint-status reply here: Status and Message strings plus a Data list of
 * ComplaintStatusEntry items.
 */
package app.model.complaintstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComplaintStatusResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<ComplaintStatusEntry> data = null;

    /**
     * Returns null, not an empty list, when the reply has no Data.
     */
    public List<ComplaintStatusEntry> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
