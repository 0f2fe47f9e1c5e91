/*
 * Exposes a navigation-event flow and the onboarding and notification repositories to the
 * permission screen, and logs when the view model is cleared.
 */
package app.onboarding.viewmodels

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.notifications.NotificationsRepository
import app.onboarding2.OnboardingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.TaggedLogger

class RequestPermissionViewModel(
    internal val onboardingRepository: OnboardingRepository,
    internal val notificationsRepository: NotificationsRepository
) : ViewModel() {

    internal val requestEvents = MutableSharedFlow<NavDirections>()
    val requestEventsFlow = requestEvents.asSharedFlow()

    /**
     * The identity hash in the tag tells log lines of separate instances apart; the logger is
     * created on first use.
     */
    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("RequestPermVM" + System.identityHashCode(this))

    override fun onCleared() {
        super.onCleared()
        logger.debug { "onCleared() called" }
    }
}
