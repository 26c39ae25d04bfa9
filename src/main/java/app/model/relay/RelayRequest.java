/*
 * Gson request body naming a meter and a relay status, both Integers set through setters; nothing
 * here defines what the status values mean.
 */
package app.model.relay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelayRequest {

@SerializedName("MeterId")
@Expose
private Integer meterId;
@SerializedName("RelayStatus")
@Expose
private Integer relayStatus;
public void setMeterId(Integer meterId) {
this.meterId = meterId;
}

public void setRelayStatus(Integer relayStatus) {
this.relayStatus = relayStatus;
}

}
