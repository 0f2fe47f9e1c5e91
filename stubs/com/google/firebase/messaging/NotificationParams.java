// Stand-in for Firebase Cloud Messaging's NotificationParams (firebase-messaging is not served): reads a message's notification keys.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String name) {
        return bundle.getString(RemoteMessage.NOTIFICATION_PREFIX + name);
    }

    public String getNotificationChannelId() {
        return getString("android_channel_id");
    }
}
