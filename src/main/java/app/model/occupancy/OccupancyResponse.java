/*
 * Gson envelope for an occupancy reply, pairing Status and Message strings with an OccupancyCounts
 * payload under Data.
 */
package app.model.occupancy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccupancyResponse {

@SerializedName("Status")
@Expose
private String status;
@SerializedName("Message")
@Expose
private String message;
@SerializedName("Data")
@Expose
private OccupancyCounts data;

public OccupancyCounts getData() {
return data;
}

public String getStatus() {
return status;
}
}
