/*
 * Payload of the dashboard reply: Gson fills the monthly bill, the goal amount and a list of
 * ChartPoint samples for the chart.
 */
package app.model.dashboard2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardData {
    @SerializedName("MonthlyBill")
    @Expose
    private Double monthlyBill;
    @SerializedName("Goals")
    @Expose
    private Double goals;
    /**
     * Null when Chart is absent from the JSON.
     */
    @SerializedName("Chart")
    @Expose
    private List<ChartPoint> chart;

    public List<ChartPoint> getChart() {
        return chart;
    }

    public Double getGoals() {
        return goals;
    }

    public Double getMonthlyBill() {
        return monthlyBill;
    }
}
