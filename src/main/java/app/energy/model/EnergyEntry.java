/*
 * Gson model pairing an axis label string with the EnergyBreakdown of EB and DG values for that
 * point; either may be null if its key is missing.
 */
package app.energy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyEntry implements Serializable
{
    public String getAxis()
    {
        return this.axis;
    }

    @Expose @SerializedName("Axis")
    private String axis;

    public EnergyBreakdown getValue()
    {
        return this.value;
    }

    @Expose @SerializedName("Value")
    private EnergyBreakdown value;
}
