package app.shared

import app.network.SuspensionWrapper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import liveness.session.Cancelable
import liveness.session.TokenListener

/**
 * SharedUtils.startCoroutine's job (SharedUtils is R8-merged and waits in pending): runs [block] on the main
 * dispatcher in the global scope, hands its outcome to [callback], and returns a handle that cancels the job.
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> runWithCallback(block: suspend () -> T, callback: TokenListener<T>): Cancelable {
    val job = GlobalScope.launch(Dispatchers.Main) { SuspensionWrapper(this, block, callback).run() }
    return object : Cancelable {
        override fun cancel() = job.cancel()
    }
}
