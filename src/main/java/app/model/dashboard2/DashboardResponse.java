/*
 * Envelope of the dashboard reply: Gson puts the Status and Message strings here and the nested
 * DashboardData under Data, which is null if that key is missing.
 */
package app.model.dashboard2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private DashboardData data;

    public DashboardData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
