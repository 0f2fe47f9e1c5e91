/*
 * Holds a toast's header string resource plus an optional description resource, format arguments,
 * plain message and image.
 */
package app.listitems2

import androidx.annotation.StringRes

data class ToastMessage(
    @param:StringRes val headerResId: Int,
    @param:StringRes val descriptionResId: Int? = null,
    val descriptionArgs: List<Any> = listOf(),
    val descriptionMessage : String? = null,
    val toastImage: ToastImage? = null
)
