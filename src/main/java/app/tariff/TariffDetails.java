/*
 * Gson model for one tariff entry: a Double cost and two strings read from TariffCost, TariffType
 * and TariffUnit, each left null when its key is absent.
 */
package app.tariff;

import com.google.gson.annotations.SerializedName;

public class TariffDetails {

    @SerializedName(value = "TariffCost")
    private Double tariffCost;

    @SerializedName(value = "TariffType")
    private String tariffType;

    @SerializedName(value = "TariffUnit")
    private String tariffUnit;

    public Double getTariffCost() {
        return tariffCost;
    }

    public String getTariffType() {
        return tariffType;
    }

    public String getTariffUnit() {
        return tariffUnit;
    }
}
