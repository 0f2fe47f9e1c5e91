/*
 * Pairs an ActionCardState with a terms-tap callback as a Destination list item.
 */
package cards

import app.ui.state.ActionCardState

data class BusinessReferralCardListItem(
    val actionCardState: ActionCardState,
    val onTermsTap: () -> Unit,
) : Destination()
