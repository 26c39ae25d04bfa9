/*
 * Request body naming one meter and a month-and-year period; callers fill it through the setters,
 * and Gson writes it as MeterID, Month and Year.
 */
package app.model.recharge2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterPeriodRequest {
    @SerializedName("MeterID")
    @Expose
    private Integer meterId;
    @SerializedName("Month")
    @Expose
    private Integer month;
    @SerializedName("Year")
    @Expose
    private Integer year;

    public void setMeterId(Integer meterId) {
        this.meterId = meterId;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
