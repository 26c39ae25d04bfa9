/*
 * Receives Firebase Cloud Messaging callbacks, stores the registration token, and turns incoming
 * notification payloads into system notifications. A master preference gates everything, and
 * messages titled low balance, eb or recharge are further gated by their own alert switches. Shown
 * messages set a new-notification flag and post a notification that opens NotificationsActivity.
 */
package com.gartedex.elnet.pps_droid.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.frontui.activities.NotificationsActivity;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {

    AppPreferences prefs;
    /**
     * Both branches return the same drawable, so every API level gets the same icon.
     */
    private int getNotificationIcon() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return R.drawable.ic_letter_e;
            }
            return R.drawable.ic_letter_e;

    }
    private void showNotification(String title, String body) {
        // The random ID falls in 0 to 9999, so two messages can draw the same ID, and the later
        // one then replaces the earlier notification.
        int notificationID = new Random().nextInt(10000);

        Intent intent = new Intent(this, NotificationsActivity.class);
        // If NotificationsActivity is already in the task, the activities above it are finished
        // and that instance is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The notification's ID as request code gives each notification its own PendingIntent, and
        // FLAG_ONE_SHOT lets each fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(getNotificationIcon())
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSound)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing ID does not change its importance, but Android
            // does update its name. The channel is therefore renamed to the latest message's
            // title, or to the channel ID when the title is null.
            NotificationChannel channel = new NotificationChannel(channelId,
                    title != null ? title : channelId,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationID /* ID of notification */, notificationBuilder.build());
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The new-notification flag is set whenever the service is created, even if no message
        // follows.
        prefs=new AppPreferences(getApplicationContext());
        prefs.setNewNotification(true);
    }
    @Override
    public void onNewToken(String s) {

        prefs=new AppPreferences(getApplicationContext());
        // The token is only stored in preferences; nothing here sends it to the backend.
        prefs.setFirebaseToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // This method is called whenever a new message is received.

        prefs=new AppPreferences(getApplicationContext());
        // Only notification payloads are handled, so data-only messages are dropped. Firebase
        // calls this method for notification messages only while the app is in the foreground; in
        // the background the system tray shows them directly.
        if(prefs.isNotificationEnabled()) {

            if (remoteMessage.getNotification() != null) {
                // Titles are matched case-insensitively, so "Low Balance" and "LOW BALANCE" both
                // reach this branch. A null title fails all three matches and falls to the final
                // branch.
                if ("low balance".equalsIgnoreCase(remoteMessage.getNotification().getTitle())) {

                    if (prefs.isLowBalanceAlertOn()) {
                        prefs.setNewNotification(true);
                        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    }
                } else if ("eb".equalsIgnoreCase(remoteMessage.getNotification().getTitle())) {
                    if (prefs.isSourceChangeAlertOn()) {
                        prefs.setNewNotification(true);
                        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    }
                } else if ("recharge".equalsIgnoreCase(remoteMessage.getNotification().getTitle())) {
                    if (prefs.isRechargeAlertOn()) {
                        prefs.setNewNotification(true);
                        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    }
                } else {
                    // Any other title is shown whenever the master switch is on, with no per-type
                    // setting to check.
                    prefs.setNewNotification(true);
                    showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                }
            }

        }
    }
}
