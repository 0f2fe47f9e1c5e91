/*
 * Carries a dispatcher and a scope as one coroutine context element, found by its companion Key.
 */
package dispatch

import kotlin.coroutines.CoroutineContext
import coroutines.CoroutineDispatcher
import coroutines.CoroutineScope

class DispatcherElement(val dispatcher: CoroutineDispatcher, val job: CoroutineScope) : CoroutineContext.Element {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding visits only this element.
        return operation(initial,this)
    }

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<DispatcherElement>
}
