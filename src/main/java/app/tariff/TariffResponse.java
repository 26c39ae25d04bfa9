/*
 * Envelope of the tariff reply; here the Data key holds a list of TariffDetails, which stays null
 * if the key is absent.
 */
package app.tariff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TariffResponse {
    @SerializedName(value = "Status")
    private String status;

    @SerializedName(value = "Message")
    private String message;

    @SerializedName(value = "Data")
    private List<TariffDetails> data;

    public String getStatus() {
        return status;
    }

    public List<TariffDetails> getData() {
        return data;
    }
}
