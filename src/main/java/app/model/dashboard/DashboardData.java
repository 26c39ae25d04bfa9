/*
 * Gson model for the Data part of a dashboard reply. Present load and the recharge totals are
 * Doubles, while pending recharge, complaints and low balance meter are Integers, and each is read
 * only through a getter.
 */
package app.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardData {

@SerializedName("PresentLoad")
@Expose
private Double presentLoad;
@SerializedName("TodayTotalRecharge")
@Expose
private Double todayTotalRecharge;
@SerializedName("Last30DaysRecharge")
@Expose
private Double last30DaysRecharge;
/**
 * An Integer rather than a Double, so a fractional PendingRecharge value in the JSON fails to
 * parse here.
 */
@SerializedName("PendingRecharge")
@Expose
private Integer pendingRecharge;
@SerializedName("Complaints")
@Expose
private Integer complaints;
@SerializedName("LowBalanceMeter")
@Expose
private Integer lowBalanceMeter;

public Integer getComplaints() {
return complaints;
}

public Double getLast30DaysRecharge() {
return last30DaysRecharge;
}

public Integer getLowBalanceMeter() {
return lowBalanceMeter;
}

public Integer getPendingRecharge() {
return pendingRecharge;
}

public Double getPresentLoad() {
return presentLoad;
}

public Double getTodayTotalRecharge() {
return todayTotalRecharge;
}
}
