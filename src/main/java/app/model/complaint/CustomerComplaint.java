/*
 * One complaint row inside a complaint-detail reply, filled by Gson from keys such as ComplaintID
 * and CustomerName and read back through the getters.
 */
package app.model.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerComplaint {
    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    /**
     * Kept as the raw string from the JSON, with no date parsing here, so any formatting or
     * comparison is left to the caller.
     */
    @SerializedName("ComplaintDate")
    @Expose
    private String complaintDate;
    @SerializedName("FlatNumber")
    @Expose
    private String flatNumber;
    /**
     * The JSON key is ComplaintID with a capital ID, unlike CustomerId above. Renaming the Java
     * field has no effect on the JSON, but the annotation text must match the server's key
     * exactly.
     */
    @SerializedName("ComplaintID")
    @Expose
    private Integer complaintId;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("FlatName")
    @Expose
    private String flatName;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Mobile")
    @Expose
    private String mobile;

    public String getCategory() {
        return category;
    }

    public Integer getComplaintId() {
        return complaintId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getDescription() {
        return description;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }
}
