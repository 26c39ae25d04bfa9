/*
 * One status-history item for a complaint, parsed by Gson; the dates and the status arrive as
 * strings and are returned unchanged.
 */
package app.model.complaintstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintStatusEntry {
    @SerializedName("ComplaintID")
    @Expose
    private Integer complaintId;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * DateTime, ComplaintDate and UpdatedDate are three separate keys, each filled on its own, and
     * any of them is null when it is absent from the JSON.
     */
    @SerializedName("DateTime")
    @Expose
    private String dateTime;
    @SerializedName("ComplaintDate")
    @Expose
    private String complaintDate;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("Status")
    @Expose
    private String status;

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getMessage() {
        return message;
    }

    public Integer getComplaintId() {
        return complaintId;
    }

    public String getStatus() {
        return status;
    }
}
