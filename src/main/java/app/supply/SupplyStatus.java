/*
 * Gson model of a supply snapshot: present load, balance, EB and DG values with their sanctioned
 * counterparts, a Supply code and an UpdatedOn string. Every field is boxed, so each getter may
 * return null.
 */
package app.supply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupplyStatus
{

    public Double getBalance()
    {
        return this.balance;
    }

    public Double getDG()
    {
        return this.dg;
    }

    public Double getEB()
    {
        return this.eb;
    }

    public String getUpdatedOn()
    {
        return this.updatedOn;
    }

    public Double getPresentLoad()
    {
        return this.presentLoad;
    }

    public Double getSanctionDG()
    {
        return this.sanctionDG;
    }

    public Double getSanctionEB()
    {
        return this.sanctionEB;
    }

    public Integer getSupply()
    {
        return this.supply;
    }

    @Expose @SerializedName("PresentLoad")
    private Double presentLoad;
    @Expose @SerializedName("Balance")
    private Double balance;
    @Expose @SerializedName("EB")
    private Double eb;
    @Expose @SerializedName("DG")
    private Double dg;
    @Expose @SerializedName("SanctionEB")
    private Double sanctionEB;
    @Expose @SerializedName("SanctionDG")
    private Double sanctionDG;
    /**
     * UpdatedOn is kept as the raw string from the server; no date parsing happens here.
     */
    @Expose @SerializedName("UpdatedOn")
    private String updatedOn;

    /**
     * Supply is an Integer code, not a Double like the other figures.
     */
    @Expose @SerializedName("Supply")
    private Integer supply;
}
