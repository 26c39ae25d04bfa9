/*
 * One chart sample from the dashboard reply: an Axis label string and its Double Value, both null
 * when missing from the JSON.
 */
package app.model.dashboard2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartPoint {
    @SerializedName("Axis")
    @Expose
    private String axis;
    @SerializedName("Value")
    @Expose
    private Double value;

    public String getAxis() {
        return axis;
    }

    public Double getValue() {
        return value;
    }
}
