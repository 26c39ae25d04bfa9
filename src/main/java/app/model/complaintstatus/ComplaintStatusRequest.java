/*
 * Request body for a complaint-status query, built in one step through the constructor and written
 * by Gson under MeterID, CategoryId and StatusId.
 */
package app.model.complaintstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintStatusRequest {
    /**
     * No member of this class assigns userId, so it stays null.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("MeterID")
    @Expose
    private Integer meterId;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("StatusId")
    @Expose
    private Integer statusId;

    public ComplaintStatusRequest(Integer meterId, Integer categoryId, Integer statusId) {
        this.meterId = meterId;
        this.categoryId = categoryId;
        this.statusId = statusId;
    }
}
