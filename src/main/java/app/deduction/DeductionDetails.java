/*
 * Gson model for one deduction entry, read from the Duration, Amount and DeductionType keys;
 * without @Expose a default Gson still maps these fields, and absent keys leave null.
 */
package app.deduction;

import com.google.gson.annotations.SerializedName;

public class DeductionDetails {

    @SerializedName(value = "Duration")
    private String duration;

    @SerializedName(value = "Amount")
    private Double amount;

    @SerializedName(value = "DeductionType")
    private String deductionType;

    public Double getAmount() {
        return amount;
    }

    public String getDuration() {
        return duration;
    }

    public String getDeductionType() {
        return deductionType;
    }
}
