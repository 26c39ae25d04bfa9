/*
 * Gson request body naming a meter by MeterID, with a Param string and a Status string, each set
 * through its own setter.
 */
package app.model.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterUpdateRequest {

@SerializedName("MeterID")
@Expose
private Integer meterId;
/**
 * Param and Status are free strings, passed through without checks.
 */
@SerializedName("Param")
@Expose
private String param;
@SerializedName("Status")
@Expose
private String status;

public void setMeterId(Integer meterId) {
this.meterId = meterId;
}

public void setParam(String param) {
this.param = param;
}

public void setStatus(String status) {
this.status = status;
}
}
