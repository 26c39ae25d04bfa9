/*
 * Envelope of the deduction reply: Status and Message strings plus a single DeductionDetails
 * object under Data, of which only status and data are readable.
 */
package app.deduction;

import com.google.gson.annotations.SerializedName;

public class DeductionResponse {
    @SerializedName(value = "Status")
    private String status;

    @SerializedName(value = "Message")
    private String message;

    @SerializedName(value = "Data")
    private DeductionDetails data;

    public DeductionDetails getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
