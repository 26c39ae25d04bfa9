/*
 * Gson model for one recharge entry: name, flat number, amount, recharge date and status.
 */
package app.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeRecord {

@SerializedName("Name")
@Expose
private String name;
@SerializedName("FlatNumber")
@Expose
private String flatNumber;
@SerializedName("Amount")
@Expose
private Double amount;
/**
 * Kept as the raw string from the JSON; no date parsing happens here.
 */
@SerializedName("RechargeDate")
@Expose
private String rechargeDate;
/**
 * A per-record status, separate from the reply's own Status field in RechargeListResponse.
 */
@SerializedName("Status")
@Expose
private String status;

public Double getAmount() {
return amount;
}

public String getRechargeDate() {
return rechargeDate;
}

public String getFlatNumber() {
return flatNumber;
}

public String getName() {
return name;
}

public String getStatus() {
return status;
}
}
