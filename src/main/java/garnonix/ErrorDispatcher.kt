/*
 * Keeps one process-wide set of error listeners and passes each dispatched throwable to every
 * listener in turn. Because it is a set, a listener added twice is called once.
 */
package garnonix

import errorhandling.ErrorListener

object ErrorDispatcher {
    @JvmField
    val listeners = mutableSetOf<ErrorListener>()

    // Forwards the throwable to every registered listener.
    @Synchronized
    fun dispatch(throwable: Throwable) {
        val iter = listeners.iterator()
        while (iter.hasNext()) {
            iter.next().onError(throwable)
        }
    }
}
