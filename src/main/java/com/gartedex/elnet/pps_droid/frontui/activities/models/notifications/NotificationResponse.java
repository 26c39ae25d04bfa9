/*
 * Wraps a notification list reply: Gson fills the list from "Data", the status from "Status" and a
 * message from "Message". getData returns null when the reply has no "Data" key.
 */
package com.gartedex.elnet.pps_droid.frontui.activities.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {
    @Expose
    @SerializedName("Data")
    private List<NotificationItem> data = null;

    public List<NotificationItem> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Message")
    private String message;

}
