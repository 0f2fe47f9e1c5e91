/*
 * Header row data: the search button is hidden, the badge count is zero and the tap does nothing
 * unless these are set.
 */
package app.listitems2

import app.common.StabilityMarker

data class HeaderWithSearchButtonListItem(
    val headerText: String = "",
    val subHeaderText: String = "",
    val showSearchButton: Boolean = false,
    val badgeCount: Int = 0,
    val searchButtonTap: () -> Unit = NoOpSearchCallback,
) : StabilityMarker()
