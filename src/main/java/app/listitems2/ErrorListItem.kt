/*
 * Holds an optional error title, message text and message string resource, all nullable.
 */
package app.listitems2

import androidx.annotation.StringRes
import app.common.StabilityMarker

data class ErrorListItem(
    val title: String? = null,
    val message: String? = null,
    @StringRes
    val messageRes: Int? = null,
) : StabilityMarker()
