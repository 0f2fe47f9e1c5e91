/*
 * Builds the feedback form link tagged with the active account's id. When the user is sent to the
 * form host, it records that step and signals the screen to redirect and then pop. Both event
 * flows have no replay and no buffer, so only collectors active when an event is emitted receive
 * it.
 */
package feedback

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.analytics.FeedbackEvent
import appRating.AppRatingRepository
import appRating.UserLeftRatingLogMessage
import app.user.repository.UserRepository
import com.solsario.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.p0_2
import tracking.AnalyticsTracker

class FeedbackViewModel(
    private val userRepository: UserRepository,
    internal val appRatingRepository: AppRatingRepository,
) : ViewModel() {
    private val messageEvents = MutableSharedFlow<NavDirections>()
    private val redirectEvents = MutableSharedFlow<Any>()

    val messages = messageEvents.asSharedFlow()
    val redirects = redirectEvents.asSharedFlow()

    suspend fun getFeedbackTypeFormUrl(): String {
        // Suspends until a value reaches map, then uses that account's id as the account_id query
        // parameter.
        val userId = p0_2(userRepository.getActiveAccountFlow()).map { account -> account.id }.first()
        return Uri.parse("https://forms.example/to/FORM_ID")
            .buildUpon()
            .appendQueryParameter("account_id", userId)
            .build()
            .toString()
    }

    suspend fun onRedirectedToTargetHost() {
        AnalyticsTracker.track(FeedbackEvent.FeedbackTypeformAbandoned.instance)

        redirectEvents.emit(Any())

        // The rating card flag is set before the pop is emitted, so it already holds when
        // collectors receive the pop.
        appRatingRepository.logger.debug(null, UserLeftRatingLogMessage)
        appRatingRepository.userDidInteractionWithCard = true

        messageEvents.emit(ActionOnlyNavDirections(R.id.pop))
    }
}
