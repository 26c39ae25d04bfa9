/*
 * Gson model for one named digital input and its total; a key missing from the JSON leaves the
 * matching getter returning null.
 */
package app.energy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DigitalInputValue implements Serializable
{
    public String getName()
    {
        return this.name;
    }

    @Expose @SerializedName("Name")
    private String name;

    public Double getTotalValue()
    {
        return this.totalValue;
    }

    @Expose @SerializedName("TotalValue")
    private Double totalValue;
}
