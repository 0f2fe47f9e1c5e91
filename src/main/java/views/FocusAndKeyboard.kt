package views

import android.widget.EditText
import app.extensions.FocusOnAttachListener

/** Focuses the field and shows the keyboard once it is attached (FocusOnAttachListener does the work). */
fun EditText.focusAndKeyboard() {
    val listener = FocusOnAttachListener(this, this)
    if (isAttachedToWindow) listener.onViewAttachedToWindow(this) else addOnAttachStateChangeListener(listener)
}
