package app.dispatch

import app.shared.runWithCallback
import liveness.session.Cancelable
import liveness.session.TokenListener

/** Runs a suspend request and reports its outcome to [callback] (through runWithCallback). */
object TaskDispatcher {
    fun <T> execute(block: suspend () -> T, callback: TokenListener<T>): Cancelable = runWithCallback(block, callback)
}
