/*
 * Request body for generating a report: callers set the id, date range, target and report type,
 * and Gson writes them under ID, StartDate, EndDate, ReportFor and ReportType.
 */
package app.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRequest {
    @SerializedName("ID")
    @Expose
    private Integer reportId;
    /**
     * Both dates are plain strings passed through unchanged, and nothing here checks their format.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("ReportFor")
    @Expose
    private String reportFor;
    @SerializedName("ReportType")
    @Expose
    private Integer reportType;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public void setReportFor(String reportFor) {
        this.reportFor = reportFor;
    }

    public void setReportType(Integer reportType) {
        this.reportType = reportType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
