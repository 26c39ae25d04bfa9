package com.gartedex.elnet.pps_droid.frontui.activities.models.notifications;

import d.d.b.v.a_2;
import d.d.b.v.c_2;

/**
 * Fields are filled from the JSON keys named in each annotation. The class has getters only, no
 * setters.
 */
public class NotificationItem {

    @a_2
    @c_2("Type")
    private String type;

    @a_2
    @c_2("Message")
    private String message;

    @a_2
    @c_2("ScanTime")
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
