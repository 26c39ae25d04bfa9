/*
 * Gson model for one meter's readings: kWh and kvah received and delivered figures for today and
 * the month, current-day and current-month EB and DG values, a meter balance, three status fields,
 * a device id and a serial number. The getters only read the stored fields; nothing is derived or
 * validated here.
 */
package app.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterReading
{

    public Double getCurrentDayDG()
    {
        return this.currentDayDG;
    }

    public Double getCurrentDayEB()
    {
        return this.currentDayEB;
    }

    public Double getCurrentMonthDG()
    {
        return this.currentMonthDG;
    }

    public Double getCurrentMonthEB()
    {
        return this.currentMonthEB;
    }

    public Integer getEbDgStatus()
    {
        return this.ebDgStatus;
    }

    public Double getKWhDelMonth()
    {
        return this.kWhDelMonth;
    }

    public Double getKWhDelToday()
    {
        return this.kWhDelToday;
    }

    public Double getKWhRecMonth()
    {
        return this.kWhRecMonth;
    }

    public Double getKWhRecToday()
    {
        return this.kWhRecToday;
    }

    public Double getKvahDelMonth()
    {
        return this.kvahDelMonth;
    }

    public Double getKvahDelToday()
    {
        return this.kvahDelToday;
    }

    public Double getKvahRecMonth()
    {
        return this.kvahRecMonth;
    }

    public Double getKvahRecToday()
    {
        return this.kvahRecToday;
    }

    public Integer getKwhKvahStatus()
    {
        return this.kwhKvahStatus;
    }

    public Double getMeterBal()
    {
        return this.meterBal;
    }

    public String getRelStatus()
    {
        return this.relStatus;
    }

    public String getMeterSN() {
        return this.meterSN;
    }

    /**
     * The serialized names must match the server's keys exactly, since Gson matching is
     * case-sensitive: the kWh keys use an uppercase W while the kvah keys are all lowercase.
     */
    @Expose @SerializedName("kWhRecToday")
    private Double kWhRecToday;
    @Expose @SerializedName("kvahRecToday")
    private Double kvahRecToday;
    @Expose @SerializedName("kWhDelToday")
    private Double kWhDelToday;
    @Expose @SerializedName("kvahDelToday")
    private Double kvahDelToday;
    @Expose @SerializedName("kWhRecMonth")
    private Double kWhRecMonth;
    @Expose @SerializedName("kvahRecMonth")
    private Double kvahRecMonth;
    @Expose @SerializedName("kWhDelMonth")
    private Double kWhDelMonth;
    @Expose @SerializedName("kvahDelMonth")
    private Double kvahDelMonth;
    @Expose @SerializedName("MeterBal")
    private Double meterBal;
    @Expose @SerializedName("RelStatus")
    private String relStatus;
    @Expose @SerializedName("DeviceId")
    private Integer deviceId;
    /**
     * The two status codes are Integers and RelStatus is a String, so comparisons must use the
     * matching type; unboxing a missing Integer throws NullPointerException.
     */
    @Expose @SerializedName("EBDGStatus")
    private Integer ebDgStatus;
    @Expose @SerializedName("kwh_kvah_Status")
    private Integer kwhKvahStatus;
    /**
     * These four keys use underscores, unlike the camel-case kWh and kvah keys above, and each
     * Double stays null when its key is absent.
     */
    @Expose @SerializedName("CurrentDay_EB")
    private Double currentDayEB;
    @Expose @SerializedName("CurrentDay_DG")
    private Double currentDayDG;
    @Expose @SerializedName("CurrentMonth_EB")
    private Double currentMonthEB;
    @Expose @SerializedName("CurrentMonth_DG")
    private Double currentMonthDG;
    /**
     * Meter_SN is kept as a String, so a serial with leading zeros or letters is not altered.
     */
    @Expose @SerializedName("Meter_SN")
    private String meterSN;
}
