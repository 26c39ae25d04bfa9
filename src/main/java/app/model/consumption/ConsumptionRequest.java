/*
 * Request body for the consumption of one meter in one month and year; Gson writes the set values
 * as MeterID, Month and Year.
 */
package app.model.consumption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumptionRequest {
    @SerializedName("MeterID")
    @Expose
    private Integer meterId;
    @SerializedName("Month")
    @Expose
    private Integer month;
    @SerializedName("Year")
    @Expose
    private Integer year;
    /**
     * No setter exists for Source, so it stays null.
     */
    @SerializedName("Source")
    @Expose
    private String source;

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
