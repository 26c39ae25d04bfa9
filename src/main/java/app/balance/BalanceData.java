/*
 * Gson model for the balance part of a reply. Gson fills each private field from the JSON key in
 * its SerializedName, and the getters only read the values back; there are no setters. Every field
 * is a boxed type, so a key missing from the JSON leaves null and callers must check before
 * unboxing.
 */
package app.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceData {

    @SerializedName(value = "Balance")
    @Expose
    private Double balance;

    @SerializedName(value = "ExpRechargeDays")
    @Expose
    private Integer expRechargeDays;

    @SerializedName(value = "AvgDG")
    @Expose
    private Double avgDg;

    @SerializedName(value = "AvgCost")
    @Expose
    private Double avgCost;

    @SerializedName(value = "AvgEB")
    @Expose
    private Double avgEb;

    @SerializedName(value = "AvgEnergy")
    @Expose
    private Double avgEnergy;

    public Double getBalance() {
        return balance;
    }

    public Integer getExpRechargeDays() {
        return expRechargeDays;
    }

    public Double getAvgCost() {
        return avgCost;
    }

    public Double getAvgEb() {
        return avgEb;
    }

    public Double getAvgDg() {
        return avgDg;
    }

    public Double getAvgEnergy() {
        return avgEnergy;
    }
}
