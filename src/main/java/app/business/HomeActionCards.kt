package app.business

import androidx.compose.runtime.Composable
import app.buttons.ItemDetails
import app.ui.state.ActionCardState

/** The home list's "complete your setup" card: the action card with the personal-setup animation on top. */
@Composable
fun PersonalCompleteSetupActionCard(actionCardState: ActionCardState) {
    ItemDetails(item = actionCardState, slotOne = PersonalSetupLottie.content)
}

/** The home list's "business verified" card: the plain action card for the given state. */
@Composable
fun BusinessVerifiedActionCard(actionCardState: ActionCardState) {
    ItemDetails(item = actionCardState)
}
