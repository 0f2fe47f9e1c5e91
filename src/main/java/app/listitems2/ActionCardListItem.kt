/*
 * Holds an ordered list of ActionButtonListItem entries as one list item.
 */
package app.listitems2

import app.common.StabilityMarker

data class ActionCardListItem(
    val actionButtonListItem: List<ActionButtonListItem>
) : StabilityMarker()
