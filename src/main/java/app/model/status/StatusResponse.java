/*
 * Gson envelope for a reply whose Data is a single boolean, alongside Status and Message strings.
 */
package app.model.status;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

@SerializedName("Status")
private String status;
@SerializedName("Message")
private String message;
/**
 * A primitive boolean, so a missing or null Data reads as false.
 */
@SerializedName("Data")
private boolean data;

public String getStatus() {
return status;
}

public boolean isData() {
return data;
}
}
