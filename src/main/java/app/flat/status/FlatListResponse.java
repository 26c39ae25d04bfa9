/*
 * Gson envelope for a flat-status list: Status and Message strings plus Data, a list of FlatStatus
 * that remains null rather than empty when the key is missing.
 */
package app.flat.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlatListResponse
{
    public List<FlatStatus> getData()
    {
        return this.data;
    }

    @Expose @SerializedName("Data")
    private List<FlatStatus> data = null;

    public String getStatus()
    {
        return this.status;
    }

    @Expose @SerializedName("Status")
    private String status;

    @Expose @SerializedName("Message")
    private String message;
}
