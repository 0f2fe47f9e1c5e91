package app.extensions

import android.view.View

/** A view animation's end action (R8's shared runnable, kind 21: run the callback). */
class CallbackRunnable(private val view: View, private val kind: Int, private val callback: () -> Unit) : Runnable {
    override fun run() = callback()
}
