/*
 * Wraps a single ActionCardState as a Destination list item.
 */
package cards

import app.ui.state.ActionCardState

data class BusinessVerifiedCardListItem(
    val actionCardState: ActionCardState
) : Destination()
