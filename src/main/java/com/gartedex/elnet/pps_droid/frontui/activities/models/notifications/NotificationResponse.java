package com.gartedex.elnet.pps_droid.frontui.activities.models.notifications;

import d.d.b.v.a_2;
import d.d.b.v.c_2;

import java.util.List;

/**
 * Data starts as null, so getData returns null unless the payload sets it.
 */
public class NotificationResponse {
    @a_2
    @c_2("Data")
    private List<NotificationItem> data = null;

    public List<NotificationItem> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    @a_2
    @c_2("Status")
    private String status;

    @a_2
    @c_2("Message")
    private String message;

}
