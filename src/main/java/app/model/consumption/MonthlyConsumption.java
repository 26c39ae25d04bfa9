/*
 * Consumption figures for one month, parsed by Gson: EB and DG values for this year and for the
 * same month last year.
 */
package app.model.consumption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyConsumption {
    @SerializedName("ThisYearMonthDataEB")
    @Expose
    private Double thisYearMonthDataEb;
    @SerializedName("ThisYearMonthDataDG")
    @Expose
    private Double thisYearMonthDataDg;
    @SerializedName("LastYearMonthDataEB")
    @Expose
    private Double lastYearMonthDataEb;
    @SerializedName("LastYearMonthDataDG")
    @Expose
    private Double lastYearMonthDataDg;

    /**
     * Each getter returns a boxed Double. A missing key gives null, and unboxing that null into a
     * double throws NullPointerException.
     */
    public Double getLastYearMonthDataDg() {
        return lastYearMonthDataDg;
    }

    public Double getLastYearMonthDataEb() {
        return lastYearMonthDataEb;
    }

    public Double getThisYearMonthDataDg() {
        return thisYearMonthDataDg;
    }

    public Double getThisYearMonthDataEb() {
        return thisYearMonthDataEb;
    }
}
