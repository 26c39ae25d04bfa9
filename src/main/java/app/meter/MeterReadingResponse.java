/*
 * Gson envelope for a meter-reading call: Status and Message strings and a single MeterReading
 * under Data, which is null when that key is absent.
 */
package app.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterReadingResponse
{
    public MeterReading getData()
    {
        return this.data;
    }

    @Expose @SerializedName("Data")
    private MeterReading data;

    public String getStatus()
    {
        return this.status;
    }

    @Expose @SerializedName("Status")
    private String status;

    @Expose @SerializedName("Message")
    private String message;
}
