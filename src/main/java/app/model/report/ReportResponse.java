/*
 * Envelope of the report reply: Status and Message strings and a ReportLink under Data; getData
 * returns null when Data is missing.
 */
package app.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private ReportLink data;

    public ReportLink getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
