/*
 * Gson model for an energy payload: per-input totals, a list of axis-labelled EB/DG entries, and
 * overall DG and EB totals. It and every type it holds implement Serializable, so the whole graph
 * can be written with Java serialization.
 */
package app.energy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EnergyData implements Serializable
{
    public List<DigitalInputValue> getDigitalInputs()
    {
        return this.digitalInputs;
    }

    /**
     * Stays null, not an empty list, when the key is absent.
     */
    @Expose @SerializedName("DigitalInputs")
    private List<DigitalInputValue> digitalInputs = null;

    public List<EnergyEntry> getEnergy()
    {
        return this.energy;
    }

    @Expose @SerializedName("Energy")
    private List<EnergyEntry> energy = null;

    public Double getTotalDG()
    {
        return this.totalDG;
    }

    @Expose @SerializedName("TotalDG")
    private Double totalDG;

    public Double getTotalEB()
    {
        return this.totalEB;
    }

    @Expose @SerializedName("TotalEB")
    private Double totalEB;
}
