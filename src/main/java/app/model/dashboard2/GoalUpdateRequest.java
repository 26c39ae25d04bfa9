/*
 * Request body for setting a meter's goal: callers set the meter id and a Double goal amount, and
 * Gson writes them as MeterID and GoalAmount.
 */
package app.model.dashboard2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoalUpdateRequest {
    @SerializedName("MeterID")
    @Expose
    private Integer meterId;
    @SerializedName("GoalAmount")
    @Expose
    private Double goalAmount;

    public void setGoalAmount(Double goalAmount) {
        this.goalAmount = goalAmount;
    }

    public void setMeterId(Integer meterId) {
        this.meterId = meterId;
    }
}
