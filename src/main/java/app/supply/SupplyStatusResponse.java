/*
 * Gson envelope for a supply-status call: Status and Message strings with one SupplyStatus under
 * Data, which is null when the key is missing or null.
 */
package app.supply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupplyStatusResponse
{

    public SupplyStatus getData()
    {
        return this.data;
    }

    public String getStatus()
    {
        return this.status;
    }

    @Expose @SerializedName("Status")
    private String status;

    @Expose @SerializedName("Data")
    private SupplyStatus data;

    @Expose @SerializedName("Message")
    private String message;
}
