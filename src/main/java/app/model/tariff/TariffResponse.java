/*
 * Envelope of the tariff reply. Unlike the other models, its fields carry no @Expose, so a Gson
 * built to require @Expose would leave them null.
 */
package app.model.tariff;

import com.google.gson.annotations.SerializedName;

public class TariffResponse {
    @SerializedName("Status")
    private String status;
    @SerializedName("Data")
    private TariffSchedule data;
    @SerializedName("Message")
    private String message;

    public TariffSchedule getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
