/*
 * Shows the rating question as an action card whose yes and no buttons call the caller's callbacks
 * directly.
 */
package rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import analytics.AnalyticsTracker
import app.analytics.FeedbackEvent
import app.buttons.ItemDetails
import app.ui.state.ActionCardState
import com.solsario.app.R

/** Asks whether the user enjoys the app; records FeedbackCardAppear once when it shows. */
@Composable
fun RatingCard(onYes: () -> Unit, onNo: () -> Unit) {
    // Keyed on Unit, so the event fires when the card enters composition and not on recomposition;
    // leaving and returning fires it again.
    LaunchedEffect(Unit) { AnalyticsTracker.track(FeedbackEvent.FeedbackCardAppear.instance) }
    ItemDetails(
        item = ActionCardState(
            titleRes = R.string.appRatingCardTitle,
            primaryButtonTextRes = R.string.appRatingCardYes,
            primaryButtonAction = onYes,
            secondaryButtonTextRes = R.string.appRatingCardNo,
            secondaryButtonAction = onNo,
        )
    )
}
