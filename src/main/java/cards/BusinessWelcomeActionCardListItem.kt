/*
 * Wraps a single ActionCardState as a Destination list item.
 */
package cards

import app.ui.state.ActionCardState

data class BusinessWelcomeActionCardListItem(
    val actionCardState:ActionCardState
): Destination()
