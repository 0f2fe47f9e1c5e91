// Stand-in for Firebase Cloud Messaging's CommonNotificationBuilder (firebase-messaging is not served): builds the shown notification.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

public final class CommonNotificationBuilder {
    // As the library does: each notification's content intent gets its own request code, so each keeps its own data.
    private static final java.util.concurrent.atomic.AtomicInteger requestCodes =
            new java.util.concurrent.atomic.AtomicInteger((int) android.os.SystemClock.elapsedRealtime());

    private CommonNotificationBuilder() {
    }

    public static DisplayNotificationInfo createNotificationInfo(Context context, String packageName,
            NotificationParams params, String channelId, Resources resources, PackageManager packageManager,
            Bundle metaData) {
        // Only the title, body and tag keys are read. The library also applies keys such as icon,
        // color, sound and click_action, which this stub ignores.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(params.getString("title"))
                .setContentText(params.getString("body"))
                .setAutoCancel(true);
        int icon = metaData != null ? metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0) : 0;
        if (icon == 0) {
            icon = context.getApplicationInfo().icon;
        }
        if (icon == 0) {
            icon = android.R.drawable.sym_def_app_icon;
        }
        builder.setSmallIcon(icon);
        // As the library does: a tap opens the app's launcher activity with the message's data as extras.
        android.content.Intent open = packageManager.getLaunchIntentForPackage(packageName);
        if (open != null) {
            open.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            for (String key : params.bundle.keySet()) {
                if (!key.startsWith(RemoteMessage.NOTIFICATION_PREFIX) && params.bundle.get(key) instanceof String) {
                    open.putExtra(key, params.bundle.getString(key));
                }
            }
            builder.setContentIntent(android.app.PendingIntent.getActivity(context, requestCodes.incrementAndGet(), open,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
        }
        String tag = params.getString("tag");
        if (tag == null) {
            tag = "FCM-Notification:" + System.currentTimeMillis();
        }
        return new DisplayNotificationInfo(builder, tag, 0);
    }

    public static final class DisplayNotificationInfo {
        public final NotificationCompat.Builder notificationBuilder;
        public final String tag;
        public final int id;

        DisplayNotificationInfo(NotificationCompat.Builder notificationBuilder, String tag, int id) {
            this.notificationBuilder = notificationBuilder;
            this.tag = tag;
            this.id = id;
        }
    }
}
