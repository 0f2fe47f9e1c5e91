/*
 * Describes one action button: text and icon resources, a type defaulting to PRIMARY, and the tap
 * callback.
 */
package app.listitems2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.buttons.ActionButtonType
import app.common.StabilityMarker

data class ActionButtonListItem(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    val type: ActionButtonType = ActionButtonType.PRIMARY,
    val callBack: () -> Unit,
) : StabilityMarker()
