/*
 * One row of recharge history parsed by Gson: a serial number, date-time text, a Double amount and
 * a status string.
 */
package app.model.recharge2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeEntry {
    @SerializedName("SerialNo")
    @Expose
    private Integer serialNo;
    @SerializedName("DateTime")
    @Expose
    private String dateTime;
    /**
     * Boxed Double that is null when Amount is missing, so unbox it only after a null check.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("Status")
    @Expose
    private String  status;

    public Double getAmount() {
        return amount;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public String getStatus() {
        return status;
    }
}
