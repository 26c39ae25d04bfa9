/*
 * Holds the ReportUrl string that a report reply returns under Data.
 */
package app.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportLink {
    @SerializedName("ReportUrl")
    @Expose
    private String reportUrl;

    public String getReportUrl() {
        return reportUrl;
    }
}
