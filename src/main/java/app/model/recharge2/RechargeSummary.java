/*
 * Recharge payload holding an Integer TotalRecharge and the RechargeHistory list of RechargeEntry
 * rows.
 */
package app.model.recharge2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeSummary {
    @SerializedName("TotalRecharge")
    @Expose
    private Integer totalRecharge;
    @SerializedName("RechargeHistory")
    @Expose
    private List<RechargeEntry> rechargeHistory = null;

    /**
     * Null rather than empty when RechargeHistory is missing.
     */
    public List<RechargeEntry> getRechargeHistory() {
        return rechargeHistory;
    }

    public Integer getTotalRecharge() {
        return totalRecharge;
    }
}
