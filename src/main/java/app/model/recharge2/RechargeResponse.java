/*
 * Envelope of the recharge reply: Status and Message strings, with the RechargeSummary under Data,
 * which is null when that key is absent.
 */
package app.model.recharge2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private RechargeSummary data;

    public RechargeSummary getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
