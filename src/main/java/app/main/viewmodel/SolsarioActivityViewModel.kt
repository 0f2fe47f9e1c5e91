/*
 * Backs the main activity with three public read-only shared flows: redirects, no-network intents
 * and dynamic-feature URIs. Each is fed by a mutable flow that is private or internal and that
 * code in this module emits into. On construction it starts collecting the referral and
 * active-account flows. Notification intents become navigation events through a handler looked up
 * by operation type. Its repositories and logger are exposed so that collectors such as
 * DynamicFeatureInstallCollector can reach them through this instance.
 */
package app.main.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import elderio.asMap
import referral.ReferralRepository
import app.connectivity.NetworkStatus
import app.deeplinks.DeepLinksDataRepository
import app.dynamicfeature.DynamicFeatureRepository
import app.extensions.launchCollectIn
import androidx.navigation.NavDirections as NavigationEvent
import app.network3.NetworkMonitor
import app.notifications.toNotificationData
import keyboard.ContextHolder
import app.payment2.MappedNotification
import app.payment2.PaymentRequestHandler
import app.user.repository.UserRepository
import com.solsario.app.main.states.AppState
import com.solsario.library.apputils.repositories.AppStateRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import logging.TaggedLogger

class SolsarioActivityViewModel @Inject internal constructor(
    networkRepository: NetworkMonitor,
    referralRepository: ReferralRepository,
    internal val appStateRepository: AppStateRepository,
    userRepository: UserRepository,
    val packageManagerRepository: ContextHolder,
    internal val deepLinksDataRepository: DeepLinksDataRepository,
    internal val dynamicFeatureRepository: DynamicFeatureRepository,
    private val redirectionFactories: Map<String, @JvmSuppressWildcards PaymentRequestHandler<out MappedNotification>>
) : ViewModel() {

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer. It suspends emit
     * until every current subscriber has taken the value, and it drops the value when no one is
     * subscribed.
     */
    private val redirectEvents = MutableSharedFlow<NavigationEvent>()
    val redirectState = redirectEvents.asSharedFlow()

    internal val networkEvents = MutableSharedFlow<Intent>()
    val noNetworkState = networkEvents.asSharedFlow()

    internal val stateEvents = MutableSharedFlow<Uri?>()
    val dynamicFeatureState = stateEvents.asSharedFlow()

    val logger by TaggedLogger.LoggerComposables.lazyLogger("SolsarioActivityViewModel")

    // Emits only while the app is active or onboarding and the network is inactive
    val noNetworkStatus = appStateRepository.getAppStateFlow()
        .filter { it == AppState.STATE_ACTIVE || it == AppState.STATE_ONBOARDING }
        .combine(networkRepository.state) { _, networkStatus -> networkStatus }
        .filter { it == NetworkStatus.INACTIVE }

    var collectJob : Job? = null

    /**
     * Collection starts as soon as the view model is constructed, with this instance passed as the
     * owner to launchCollectIn.
     */
    init {
        referralRepository.referrerZiinameFlow
            .launchCollectIn(this) { referrerZiiname ->
                logger.info { "on referrer detected. referrerZiiname: $referrerZiiname" }
            }

        // Each active account value goes to an ActiveAccountCollector, which receives this view
        // model so it can use its members.
        userRepository.activeAccountFlow
            .launchCollectIn(this, ActiveAccountCollector(this))
    }

    /**
     * Returns true only when every step succeeds: the intent has extras, they map to notification
     * data, a handler is registered for its operation type, and that handler yields an event. Any
     * missing step returns false without emitting.
     */
    suspend fun handleInitialIntent(intent: Intent) : Boolean {
        val extras = intent.extras ?: return false

        val data = extras.asMap().toNotificationData() ?: return false

        val factory = redirectionFactories[data.operationType] ?: return false

        val notification = factory.handle(data) ?: return false

        // Suspends until redirectState subscribers take the event, and it is lost if none are
        // subscribed.
        redirectEvents.emit(notification)

        return true
    }

}
