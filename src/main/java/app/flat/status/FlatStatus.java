/*
 * Gson model for one flat's row: its number, present load and balance as Doubles, and a status
 * string. The numeric getters return boxed Double, so unboxing a value whose key was missing
 * throws NullPointerException.
 */
package app.flat.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatStatus
{
    public String getFlatNumber()
    {
        return this.flatNumber;
    }

    @Expose @SerializedName("FlatNumber")
    private String flatNumber;

    public Double getPresentLoad()
    {
        return this.presentLoad;
    }

    @Expose @SerializedName("PresentLoad")
    private Double presentLoad;

    public Double getPresentBalance()
    {
        return this.presentBalance;
    }

    @Expose @SerializedName("PresentBalance")
    private Double presentBalance;

    public String getStatus()
    {
        return this.status;
    }

    @Expose @SerializedName("Status")
    private String status;
}
