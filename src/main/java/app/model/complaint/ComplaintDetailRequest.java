/*
 * Request body for a complaint-detail query. Callers fill the five filters through the setters,
 * and Gson writes each one under its capitalised key, such as UserId or Month.
 */
package app.model.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintDetailRequest {
    /**
     * Each field is a boxed Integer, so a filter that is never set stays null, and a default Gson
     * leaves null fields out of the JSON rather than sending zero.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Month")
    @Expose
    private Integer month;
    @SerializedName("Year")
    @Expose
    private Integer year;
    @SerializedName("Category")
    @Expose
    private Integer category;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
