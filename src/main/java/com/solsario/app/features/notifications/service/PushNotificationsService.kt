/*
 * Receives Firebase Cloud Messaging events. It forwards Intercom pushes and new tokens to the
 * Intercom client, posts messages that carry a notification payload, and hands token work to the
 * notifications repository. onCreate must run before the other callbacks, because it injects the
 * three lateinit dependencies and installs the Intercom client that they read through
 * supportRepository. Repository calls from the callbacks run in coroutines launched on a scope
 * built from the injected dispatcher. handleIntent also parses each non-empty intent's extras into
 * notification data, then logs and emits it on the repository's tokenEvents.
 */
package com.solsario.app.features.notifications.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import elderio.toStringMap
import app.notifications.DataMessageReceivedLog
import app.notifications.NotificationsRepository
import app.notifications.toNotificationData
import app.paymentcards.mapper.createNotificationChannel
import app.user.repository.SupportRepository
import com.google.firebase.messaging.CommonNotificationBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.solsario.app.R
import com.solsario.app.main.SolsarioApplication
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushNotificationsService : FirebaseMessagingService() {

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var supportRepository: SupportRepository

    /**
     * This is lazy so the scope is built only after onCreate has injected ioDispatcher; reading it
     * earlier throws for the uninitialized lateinit.
     */
    private val ioScope by lazy { CoroutineScope(ioDispatcher) }
    private val notificationManager by lazy { NotificationManagerCompat.from(this) }

    override fun onCreate() {
        (applicationContext as SolsarioApplication).appComponent.inject(this)
        super.onCreate()

        supportRepository.intercomPushClient = IntercomPushClient()
        // The default channel is set up at service start; onMessageReceived sets up the message's
        // own channel again before posting.
        notificationManager.createNotificationChannel(getString(R.string.notificationsChannelId))

        ioScope.launch {
            notificationsRepository.renewToken()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // When this check fails, nothing runs at all, not even the Intercom handling.
        if (!notificationsRepository.isNotificationPermitted()) {
            return
        }
        val application: Application = this.application

        val data = remoteMessage.data
        // A null Intercom client makes this false through the == true comparison.
        val intercomPush = supportRepository.intercomPushClient?.isIntercomPush(data) == true

        if (intercomPush) {
            supportRepository.intercomPushClient?.handlePush(application, data)
        }

        // Data-only messages stop here; only messages with a notification payload are posted by
        // this method.
        if (remoteMessage.notification == null) {
            return
        }
        // The notification fields are read back from the message's intent extras, which
        // NotificationParams parses.
        val bundle: Bundle = remoteMessage.toIntent().extras ?: return

        if (bundle.isEmpty) {
            return
        }

        val notificationParams = NotificationParams(bundle)

        // This falls back to the app's default channel id when the message names none; the
        // returned value is the channel the notification is built for.
        val channelId = notificationManager.createNotificationChannel(
            notificationParams.notificationChannelId ?: getString(R.string.notificationsChannelId)
        )
        // Manifest meta-data supplies the default notification icon and colour
        val metaData: Bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(
                applicationInfo.packageName,
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
            ).metaData
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(applicationInfo.packageName, PackageManager.GET_META_DATA).metaData
        }
        val notificationInfo = CommonNotificationBuilder.createNotificationInfo(
            this,
            packageName,
            notificationParams,
            channelId,
            resources,
            packageManager,
            metaData
        )
        // The id is always 0, so the tag alone separates notifications: two messages tagged A
        // replace each other, while tags A and B show side by side.
        notificationManager.notify(
            notificationInfo.tag,
            0,
            notificationInfo.notificationBuilder.build()
        )
    }

    override fun onNewToken(token: String) {
        val application: Application = this.application

        // This reaches Intercom only once onCreate has set the client; otherwise the ?. call skips
        // it.
        supportRepository.intercomPushClient?.sendTokenToIntercom(application, token)
        ioScope.launch {
            notificationsRepository.scheduleTokenRefresh(token)
        }
    }

    override fun handleIntent(intent: Intent) {
        // The base class processes the intent before its extras are read here.
        super.handleIntent(intent)

        val bundle = intent.extras
        if (bundle != null && !bundle.isEmpty) {
            val data = bundle.toStringMap()
            ioScope.launch {
                // Extras that do not map to notification data give null and are neither logged nor
                // emitted.
                data.toNotificationData()?.let {
                    notificationsRepository.logger.verbose(DataMessageReceivedLog(it))
                    notificationsRepository.tokenEvents.emit(it)
                }
            }
        }
    }
}
