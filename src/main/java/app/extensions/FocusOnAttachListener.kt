/*
 * Once the view is attached, this focuses the edit text and shows the soft keyboard. If the edit
 * text's window does not have focus yet, it hands the work to a window-focus listener instead.
 */
package app.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class FocusOnAttachListener(val view: View, val editText: EditText) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Removes itself first, so the work runs on the first attach only.
        this.view.removeOnAttachStateChangeListener(this)
        val editText = this.editText
        editText.requestFocus()
        if (editText.hasWindowFocus()) {
            if (editText.isFocused) {
                // The keyboard is shown from a posted task, after this attach callback returns.
                editText.post {
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        } else {
            val requestFocusListener = FocusRequestListener(editText, editText)
            val viewTreeObserver = editText.viewTreeObserver
            viewTreeObserver.addOnWindowFocusChangeListener(requestFocusListener)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
