package notifications

import androidx.core.app.NotificationManagerCompat
import app.paymentcards.mapper.createNotificationChannel

/** Creates (or keeps) the notification channel with this id and returns the id. */
fun NotificationManagerCompat.createNotificationChannelCompat(channelId: String): String =
    createNotificationChannel(channelId)
