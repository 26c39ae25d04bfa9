package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service (Firebase is not served here). Nothing is
 * received from a server: a MESSAGING_EVENT intent started on the service is handed to
 * onMessageReceived, and one that carries a "token" extra to onNewToken.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            if (intent.hasExtra("token"))
                onNewToken(intent.getStringExtra("token"));
            else
                onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        // The handlers run on the main thread here, unlike Firebase, which calls onMessageReceived
        // on a background thread.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
