package app.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.coroutines.awaitCompletion
import app.coroutines.launchWithRetry
import app.coroutines.retry
import logging.TaggedLogger
import app.network3.NetworkMonitor
import app.notification.NotificationData
import app.notification.NotificationSetting
import app.notification.NotificationSetting2
import app.notifications.api.NotificationsApi
import app.notifications.delivery.NotificationDelivered
import app.notifications.delivery.NotificationDeliveredFactory
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor
import app.state4.AppStateListener
import app.user.repository.UserRepository
import app.utils.recordFailure
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

private object FirebaseInstanceProvider : () -> FirebaseInstallationsApi {
    override fun invoke(): FirebaseInstallationsApi = FirebaseInstallations.getInstance()
}

class NotificationsRepository @JvmOverloads constructor(
    internal val notificationsApi: NotificationsApi,
    internal val context: SolsarioApplication,
    internal val userRepository: UserRepository,
    internal val networkConnectionRepository: NetworkMonitor,
    ioDispatcher: CoroutineDispatcher,
    appStateRepository: AppStateRepository,
    private val firebaseInstallationProvider: () -> FirebaseInstallationsApi = FirebaseInstanceProvider,
) : AppStateListener(appStateRepository) {

    /**
     * No replay: collectors only see events emitted after they subscribe.
     */
    internal val tokenEvents: MutableSharedFlow<NotificationData> = MutableSharedFlow()
    /**
     * SupervisorJob keeps one failed child from cancelling the other jobs in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher + SupervisorJob())
    internal var cleanJob: Job? = null

    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("NotificationsRepository")

    /**
     * Reassigned by onClean after the old installation is deleted.
     */
    internal var firebaseInstance: FirebaseInstallationsApi = firebaseInstallationProvider()

    private var tokenRefreshJob: Job? = null

    suspend fun deletePushToken() {
        logger.debug { "deletePushToken called" }

        // A clean replaces the installation, so deleting while it runs could target an
        // installation that is being removed.
        if (cleanJob?.isActive == true) {
            logger.debug {
                "deletePushToken will not go further, because cleaning in progress"
            }
            return
        }

        // Failures from reading the installation id or from the API are recorded rather than
        // thrown, so callers never see them.
        val result = runCatching { firebaseInstance.id.await() }
            .mapCatching { notificationsApi.deletePushToken(it).getOrThrow() }
        result.recordFailure()
        result.onSuccess { data ->
            logger.debug { "deletePushToken success: ${data.deletePushTokens}" }
        }
    }

    internal suspend fun getToken(): String = suspendCancellableCoroutine { cont ->
        scope.launchWithRetry {
            // An IOException is handed back as a failed result instead of resuming the caller
            try {
                val token =
                    FirebaseMessaging.getInstance().token.await()
                // The caller resumes only on success; a failed attempt leaves it suspended.
                cont.resume(token)
                Result.success(token)
            } catch (e: IOException) {
                Result.failure<String>(e)
            }
        }
    }


    fun isNotificationPermitted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Anything other than an explicit denial counts as permitted; below API 33 the
            // permission does not exist, so notifications are always allowed.
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_DENIED
        } else true
    }

    suspend fun notificationSettings(): Result<List<NotificationSetting>> {
        // Without an active account the request is sent with an empty id.
        val accountId = userRepository.activeAccount?.id ?: ""
        return notificationsApi.notificationSettings(accountId)
    }

    /**
     * The push service renews the token each time it starts (a push starts it): the current token goes to the bank
     * on the 20-minute refresh; a renewal while that send is pending leaves it as it is, so pushes that come more
     * often don't put it off. A new token (onNewToken) replaces a pending send.
     */
    suspend fun renewToken() {
        if (tokenRefreshJob?.isActive == true) return
        scheduleTokenRefresh(getToken())
    }

    internal fun scheduleTokenRefresh(token: String) {
        logger.debug { "scheduleTokenRefresh $token" }

        // Only one refresh job is kept; a new token cancels the pending send for the previous one.
        tokenRefreshJob?.cancel()

        // 20 minutes, that is 1,200,000 ms.
        val refreshIn = TimeUnit.MINUTES.toMillis(20)
        tokenRefreshJob = scope.launchWithRetry(refreshIn) {
            // The installation id goes in the token's deviceId; a failed lookup is retried like a failed send.
            runCatching { firebaseInstance.id.await() }
                .mapCatching { notificationsApi.sendToken(token, it).getOrThrow() }
        }
    }

    suspend fun setNotificationTo(setting: NotificationSetting2, enabled: Boolean): Result<List<NotificationSetting>> {
        val accountId = userRepository.activeAccount?.id ?: ""
        return notificationsApi.updateSettings(listOf(NotificationSetting(setting, enabled)), accountId)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : MappedNotification> observeDeliveredNotifications(notificationDeliveredFactory: NotificationDeliveredFactory<T>): Flow<T> =
        observeDeliveredNotifications(notificationDeliveredFactory as PaymentProcessor) as Flow<T>

    /** The pushes of the handler's type, mapped by it; a push it maps to null is dropped. */
    @Suppress("UNCHECKED_CAST")
    fun observeDeliveredNotifications(paymentProcessor: PaymentProcessor): Flow<MappedNotification> =
        MappedNotificationFlow(
            TypeFilteredNotificationFlow(tokenEvents, paymentProcessor),
            paymentProcessor
        ) as Flow<MappedNotification>

    /** The pushes of the handler's type, mapped by it, as the flow NotificationFilterFlow reads. */
    fun subscribe(paymentProcessor: PaymentProcessor): MappedNotificationFlow =
        MappedNotificationFlow(TypeFilteredNotificationFlow(tokenEvents, paymentProcessor), paymentProcessor)

    /** The pushes of one type, as they arrive. */
    fun observe(notificationType: NotificationType): Flow<NotificationData> =
        tokenEvents.filter { it.operationType == notificationType.type }

    /** The pushes of the handler's type, unmapped. */
    fun observe(paymentProcessor: PaymentProcessor): Flow<NotificationData> =
        TypeFilteredNotificationFlow(tokenEvents, paymentProcessor)

    override fun onChanged() {
        scope.launch {
            // A newer clean cancels any earlier one still waiting, and the new job replaces it in
            // cleanJob.
            cleanJob?.cancel()
            launch {
                // Wait for a network connection before deleting the installation
                networkConnectionRepository.connected.first()

                firebaseInstance.delete().await()

                logger.debug { "Firebase instance delete finished" }

                // The new installation replaces the old one only once its id is available
                firebaseInstance = firebaseInstallationProvider().apply { id.await() }
                refreshFirebaseInstance()

                logger.debug { "delete token finished" }
            }.also { cleanJob = it }.awaitCompletion()

            // Wait until delete finished, then get new token
            val token = getToken()

            scheduleTokenRefresh(token)
        }
    }

    private suspend fun refreshFirebaseInstance() {
        logger.debug { "refreshFirebaseInstance called" }
        retry {
            // Suspends until the monitor reports a connection.
            networkConnectionRepository.isConnected.first { it }
        }
    }
}
