/*
 * Delivers intents straight to the messaging service under Robolectric and checks the preferences
 * and notifications that result. Each test counts notifications through the shadow
 * NotificationManager, so a message posts exactly one notification or none. Which one depends on
 * boolean settings written beforehand under keys produced by StringDecoder.
 */
package com.gartedex.elnet.pps_droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gartedex.elnet.pps_droid.firebase.MyFirebaseMessagingService;
import com.gartedex.elnet.pps_droid.frontui.activities.NotificationsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import lib.strings.codec.StringDecoder;

import static com.gartedex.elnet.pps_droid.Screens.settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages fed to the service as the messaging stand-in delivers them. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    static void deliver(Intent intent) {
        // Creates the service and sends one start command with flags 0 and start id 1, so the
        // intent is handled as a single fresh delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    static Intent message(String title) {
        // Every message carries the same body, and only the title varies between tests.
        return new Intent(FirebaseMessagingService.ACTION).putExtra("title", title).putExtra("body", "Balance is 40");
    }

    static int shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Counts every notification posted in the test so far, including those from earlier
        // deliveries in the same test.
        return shadowOf(manager).getAllNotifications().size();
    }

    @Test
    public void newTokenIsStored() {
        // An intent carrying only a token extra is expected to be saved as a string setting rather
        // than shown.
        deliver(new Intent(FirebaseMessagingService.ACTION).putExtra("token", "t-123"));
        assertEquals("t-123", settings().getString(StringDecoder.decode(5002653441612988971L), null));
    }

    @Test
    public void messagesAreDroppedWhileNotificationsAreOff() {
        // No setting is written first, so with the defaults the message produces no notification.
        deliver(message("Payment"));
        assertEquals(0, shown());
    }

    @Test
    public void messageIsShownAndOpensNotifications() {
        settings().edit().putBoolean(StringDecoder.decode(5002652372166132267L), true).commit();
        deliver(message("Payment"));
        assertEquals(1, shown());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The saved intent behind the notification's pending intent names the activity a tap would
        // open.
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationsActivity.class.getName(), target.getComponent().getClassName());
        // Showing a message also sets another boolean setting to true.
        assertTrue(settings().getBoolean(StringDecoder.decode(5002652428000707115L), false));
    }

    @Test
    public void messageWithoutTitleIsShown() {
        settings().edit().putBoolean(StringDecoder.decode(5002652372166132267L), true).commit();
        // A body with no title still yields one notification.
        deliver(new Intent(FirebaseMessagingService.ACTION).putExtra("body", "Balance is 40"));
        assertEquals(1, shown());
    }

    @Test
    public void alertTitlesFollowTheirSetting() {
        settings().edit().putBoolean(StringDecoder.decode(5002652372166132267L), true)
                .putBoolean(StringDecoder.decode(5002652213252342315L), false).commit();
        // With the second boolean setting false, a LOW BALANCE title is dropped while Recharge
        // still shows, so the count goes from 0 to 1.
        deliver(message("LOW BALANCE"));
        assertEquals(0, shown());
        deliver(message("Recharge"));
        assertEquals(1, shown());
    }
}
