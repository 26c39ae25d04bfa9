/*
 * Envelope of the balance reply: Gson reads Status, Message and the nested Data object into a
 * BalanceData, and only status and data have getters.
 */
package app.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {
    @SerializedName(value = "Status")
    @Expose
    private String status;

    @SerializedName(value = "Message")
    @Expose
    private String message;

    @SerializedName(value = "Data")
    @Expose
    private BalanceData data;

    public BalanceData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
