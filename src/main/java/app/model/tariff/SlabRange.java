/*
 * One tariff slab: a Range label kept as text and its Double Amount, mapped by Gson.
 */
package app.model.tariff;

import com.google.gson.annotations.SerializedName;

public class SlabRange {
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Range")
    private String range;

    public Double getAmount() {
        return amount;
    }

    public String getRange() {
        return range;
    }
}
