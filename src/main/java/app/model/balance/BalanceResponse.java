/*
 * Gson envelope for a balance reply: Status and Message strings plus a BalanceData payload; only
 * status and payload have getters.
 */
package app.model.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

@SerializedName("Status")
@Expose
private String status;
@SerializedName("Message")
@Expose
private String message;
@SerializedName("Data")
@Expose
private BalanceData data;

/**
 * Null when the JSON carries no Data key.
 */
public BalanceData getData() {
return data;
}

public String getStatus() {
return status;
}
}
