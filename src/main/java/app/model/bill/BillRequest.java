/*
 * Gson request body naming a meter and a bill month and year, filled in through setters; any field
 * left unset stays null.
 */
package app.model.bill;

import com.google.gson.annotations.SerializedName;

public class BillRequest {

@SerializedName("MeterID")
private Integer meterId;
/**
 * Month and year are plain Integers, and no range is enforced here.
 */
@SerializedName("BillMonth")
private Integer billMonth;
@SerializedName("BillYear")
private Integer billYear;

public void setMeterId(Integer meterId) {
this.meterId = meterId;
}

public void setBillMonth(Integer billMonth) {
this.billMonth = billMonth;
}

public void setBillYear(Integer billYear) {
this.billYear = billYear;
}

}
