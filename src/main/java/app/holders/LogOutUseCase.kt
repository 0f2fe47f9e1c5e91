/*
 * Performs logout under a mutex shared by all instances: it checks the stored refresh token,
 * tracks an analytics event, deletes the push token, runs the app state listeners, then calls
 * destroy on the store.
 */
package app.holders

import analytics.AnalyticsTracker
import app.notifications.NotificationsRepository
import com.solsario.app.features.authentication.models.AuthenticationToken
import com.solsario.library.analytics.models.GENERAL_LOG_OUT
import com.solsario.library.analytics.models.LogoutReason
import com.solsario.library.analytics.models.LogoutSource
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.TaggedLogger
import store.interfaces.Store
import store.keys.StoreKeys

class LogOutUseCase(
    private val appStateRepository: AppStateRepository,
    private val sessionStore: NotificationsRepository?,
    private val apiClient: Store,
) {
    private val logger: Lazy<TaggedLogger> =
        TaggedLogger.LoggerComposables.lazyLogger("LogOutUseCase")

    suspend operator fun invoke(logoutSource: LogoutSource, reason: LogoutReason?) {
        logger.value.info { "LogOutUseCase triggered" }

        // The companion mutex serialises concurrent calls across instances, so a second caller
        // waits and then sees whether the token is still there.
        logoutMutex.withLock {

            // With no refreshTokenV2 entry in the store, the call returns without tracking or
            // clearing anything.
            if (apiClient.get(StoreKeys.Key("refreshTokenV2", AuthenticationToken::class)) == null) {
                logger.value.debug { "don't do logout, since accessToken not found" }
                return
            }
            
            // Track logout event
            AnalyticsTracker.track(
                GENERAL_LOG_OUT(
                    source = logoutSource,
                    reason = reason
                )
            )

            logger.value.debug { "logout started" }
            // A null sessionStore skips push token deletion, and the remaining steps still run.
            sessionStore?.deletePushToken()
            appStateRepository.listeners.forEach { it() }
            apiClient.destroy()
        }
    }

    companion object {
        private val logoutMutex = Mutex()
    }
}
