/*
 * Describes an empty-results row with a logo, text and an optional action button.
 */
package app.listitems2

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/**
 * The button text defaults to an empty string, and the tap callback defaults to NoOpCallback2.
 */
data class NoResultsListItem(
    @param:DrawableRes val logoResource: Int,
    @param:DimenRes val logoSizePx: Int,
    val header: String,
    val message: String,
    val actionButtonText: String = "",
    val onActionButtonTap: () -> Unit = NoOpCallback2
) : ListItem2()
