/*
 * Gson envelope for a dashboard reply: Status and Message strings and a DashboardData payload,
 * which is null when Data is absent.
 */
package app.model.dashboard;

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
