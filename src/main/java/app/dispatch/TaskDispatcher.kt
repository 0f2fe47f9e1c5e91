package app.dispatch

import app.network.SuspensionWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liveness.session.TokenListener

/** Starts a suspend request off the main thread and reports its outcome to the listener. */
object TaskDispatcher {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> execute(block: suspend () -> T, callback: TokenListener<T>?): Job =
        GlobalScope.launch(Dispatchers.IO) { SuspensionWrapper(this, block, callback).run() }
}
