package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for a Firebase Cloud Messaging message (Firebase is not served here): a notification
 * message carries "title" and "body", either of which may be missing; with neither it is a
 * data-only message.
 */
public class RemoteMessage {

    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        notification = bundle != null && (bundle.containsKey("title") || bundle.containsKey("body"))
                ? new Notification(bundle.getString("title"), bundle.getString("body")) : null;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
