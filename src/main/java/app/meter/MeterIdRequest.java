/*
 * Request body with one MeterID; if it is never set, Gson's default drops the key from the JSON.
 */
package app.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterIdRequest
{
    public void setMeterId(Integer id)
    {
        this.meterId = id;
    }

    @Expose @SerializedName("MeterID")
    private Integer meterId;
}
