/*
 * Gson request body for readings: user, meter, input and type ids, plus start and end date
 * strings. The dates are sent exactly as given, with no parsing or range checks here.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadingRequest {

@SerializedName("UserId")
@Expose
private Integer userId;
@SerializedName("MeterID")
@Expose
private Integer meterId;
@SerializedName("Input")
@Expose
private Integer input;
@SerializedName("Type")
@Expose
private Integer type;
@SerializedName("StartDate")
@Expose
private String startDate;
@SerializedName("EndDate")
@Expose
private String endDate;

public ReadingRequest(Integer userId, Integer meterId, Integer input, Integer type, String startDate, String endDate) {
super();
this.userId = userId;
this.meterId = meterId;
this.input = input;
this.type = type;
this.startDate = startDate;
this.endDate = endDate;
}

/**
 * Leaves userId and type null, so with Gson's default settings those two keys are left out of the
 * JSON.
 */
public ReadingRequest(Integer meterId, Integer input, String startDate, String endDate) {
this.meterId = meterId;
this.input = input;
this.startDate = startDate;
this.endDate = endDate;
}
}
