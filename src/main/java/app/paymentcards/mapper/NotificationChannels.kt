package app.paymentcards.mapper

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Creates (or keeps) the channel with this id and returns the id, so it can be passed on to the
 * notification builder. Creating an existing channel again changes nothing.
 */
fun NotificationManagerCompat.createNotificationChannel(channelId: String): String {
    val channel = NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
        .setName(channelId)
        .build()
    createNotificationChannel(channel)
    return channelId
}
