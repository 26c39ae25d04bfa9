/*
 * Gson reads a complaint-detail reply into this class: Status and Message strings plus a Data list
 * of CustomerComplaint rows.
 */
package app.model.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComplaintDetailResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private List<CustomerComplaint> data = null;

    /**
     * Returns null when the reply has no Data.
     */
    public List<CustomerComplaint> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
