/*
 * Gson request body pairing a user id with an optional meter id, under the keys UserId and
 * MeterID.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterRequest {

@SerializedName("UserId")
@Expose
private Integer userId;
@SerializedName("MeterID")
@Expose
private Integer meterId;

/**
 * Leaves meterId null, and Gson omits null fields by default, so only UserId is written.
 */
public MeterRequest(Integer userId) {
super();
this.userId = userId;
}

public MeterRequest(Integer userId, Integer meterId) {
this.userId = userId;
this.meterId = meterId;
}
}
