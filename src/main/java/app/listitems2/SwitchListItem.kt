/*
 * Holds a switch row's label resource, checked state and change callback.
 */
package app.listitems2

import androidx.annotation.StringRes

data class SwitchListItem(
    @param:StringRes
    val stringResId: Int?,
    val checked: Boolean,
    val onCheckChanged: (Boolean) -> Unit
) : ListItem2()
