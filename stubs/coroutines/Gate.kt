// Stand-in: renamed name of kotlinx.coroutines.CompletableDeferred and its factory (only Kotlin calls it), handed on to them.
package coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

typealias Gate<T> = CompletableDeferred<T>

fun <T> Gate(parent: Job?): Gate<T> = CompletableDeferred(parent)
