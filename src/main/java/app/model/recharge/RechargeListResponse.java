/*
 * Gson envelope for a recharge list reply: Status and Message strings plus a Data array of
 * RechargeRecord entries.
 */
package app.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeListResponse {

@SerializedName("Status")
@Expose
private String status;
@SerializedName("Message")
@Expose
private String message;
/**
 * Stays null, not empty, when the reply has no Data key; an empty array gives an empty list.
 */
@SerializedName("Data")
@Expose
private List<RechargeRecord> data = null;

public List<RechargeRecord> getData() {
return data;
}

public String getStatus() {
return status;
}
}
