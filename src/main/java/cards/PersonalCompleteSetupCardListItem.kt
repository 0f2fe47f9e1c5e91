/*
 * List destination item that carries the action card state for the personal complete-setup card.
 */
package cards

import app.ui.state.ActionCardState

data class PersonalCompleteSetupCardListItem(
    val actionCardState: ActionCardState
) : Destination()
