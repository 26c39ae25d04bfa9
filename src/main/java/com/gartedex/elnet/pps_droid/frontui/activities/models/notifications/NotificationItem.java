/*
 * Holds one notification as Gson reads it from the JSON keys "Type", "Message" and "ScanTime". The
 * fields have getters only, so their values come only from deserialization.
 */
package com.gartedex.elnet.pps_droid.frontui.activities.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("ScanTime")
    private String scanTime;

    public String getScanTime() {
        return scanTime;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
