// Stand-in: Material's BaseTransientBottomBar.dispatchDismiss(event) under its minified name `b` (protected there,
// so handed on through reflection); event 1 = DISMISS_EVENT_ACTION, as after an action click.
package app.liveness2

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun Snackbar.b(event: Int) {
    val dispatch = BaseTransientBottomBar::class.java.getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
    dispatch.isAccessible = true
    dispatch.invoke(this, event)
}
