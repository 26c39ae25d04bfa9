/*
 * Request body filled only through setters and written by Gson under the ComplaintId and StatusId
 * keys; an unset field stays null, which a default Gson omits.
 */
package app.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintStatusUpdate {

    @SerializedName(value = "ComplaintId")
    @Expose
    private Integer complaintId;

    @SerializedName(value = "StatusId")
    @Expose
    private Integer statusId;

    public void setComplaintId(Integer complaintId) {
        this.complaintId = complaintId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }
}
