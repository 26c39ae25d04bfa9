/*
 * Tariff payload holding the bill-cycle date as text, a slab-availability flag, a slab count and
 * the list of SlabRange entries, all filled by Gson.
 */
package app.model.tariff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TariffSchedule {
    @SerializedName("BillCycleDate")
    private String billCycleDate;
    @SerializedName("IsSlabAvailable")
    private Boolean isSlabAvailable;
    @SerializedName("SlabCount")
    private Integer slabCount;
    @SerializedName("SlabRange")
    private List<SlabRange> slabRanges;

    public String getBillCycleDate() {
        return billCycleDate;
    }

    /**
     * Returns the boxed Boolean, which is null when IsSlabAvailable is missing, so testing it
     * directly in an if can throw NullPointerException.
     */
    public Boolean getSlabAvailable() {
        return isSlabAvailable;
    }

    public Integer getSlabCount() {
        return slabCount;
    }

    public List<SlabRange> getSlabRanges() {
        return slabRanges;
    }
}
