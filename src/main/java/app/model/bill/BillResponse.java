/*
 * Gson envelope for a bill reply: Status and Message strings and a BillDetails payload, read
 * through getStatus and getData.
 */
package app.model.bill;

import com.google.gson.annotations.SerializedName;

public class BillResponse {

@SerializedName("Status")
private String status;
@SerializedName("Message")
private String message;
@SerializedName("Data")
private BillDetails data;

public BillDetails getData() {
return data;
}

public String getStatus() {
return status;
}
}
