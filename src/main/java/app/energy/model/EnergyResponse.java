/*
 * Top-level Gson envelope of an energy call: a Status string, the EnergyData payload and a
 * Message; getData returns null when Data is absent or null.
 */
package app.energy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyResponse implements Serializable
{
    public EnergyData getData()
    {
        return this.data;
    }

    @Expose @SerializedName("Data")
    private EnergyData data;

    public String getStatus()
    {
        return this.status;
    }

    @Expose @SerializedName("Status")
    private String status;

    @Expose @SerializedName("Message")
    private String message;
}
