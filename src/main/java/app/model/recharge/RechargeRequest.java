/*
 * Gson request body asking for recharges by user, flat, month and year, filled through setters.
 */
package app.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeRequest {

@SerializedName("UserId")
@Expose
private Integer userId;
/**
 * No setter fills flatId, so it stays null and Gson by default leaves FlatId out of the JSON.
 */
@SerializedName("FlatId")
@Expose
private Integer flatId;
@SerializedName("Month")
@Expose
private Integer month;
@SerializedName("Year")
@Expose
private Integer year;

public void setMonth(Integer month) {
this.month = month;
}

public void setUserId(Integer userId) {
this.userId = userId;
}

public void setYear(Integer year) {
this.year = year;
}
}
