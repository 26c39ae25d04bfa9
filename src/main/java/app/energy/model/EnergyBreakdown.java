/*
 * Gson model holding the DG and EB values of one energy entry; either getter returns null when its
 * key is absent from the JSON.
 */
package app.energy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyBreakdown implements Serializable
{
    public Double getDG()
    {
        return this.dg;
    }

    @Expose @SerializedName("DG")
    private Double dg;

    public Double getEB()
    {
        return this.eb;
    }

    @Expose @SerializedName("EB")
    private Double eb;
}
