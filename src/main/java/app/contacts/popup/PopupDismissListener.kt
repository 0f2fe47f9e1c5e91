/*
 * Adapts a Kotlin callback to PopupWindow.OnDismissListener, invoking it each time the popup is
 * dismissed.
 */
package app.contacts.popup

import android.widget.PopupWindow

internal class PopupDismissListener(
    private val onDismiss: () -> Unit
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        onDismiss.invoke()
    }
}
