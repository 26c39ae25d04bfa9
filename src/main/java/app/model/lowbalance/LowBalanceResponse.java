/*
 * Gson envelope whose Data array becomes a list of LowBalanceItem; a missing Data key leaves the
 * list null rather than empty.
 */
package app.model.lowbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LowBalanceResponse {

@SerializedName("Status")
@Expose
private String status;
@SerializedName("Message")
@Expose
private String message;
@SerializedName("Data")
@Expose
private List<LowBalanceItem> data;

public String getStatus() {
return status;
}

public List<LowBalanceItem> getData() {
return data;
}
}
