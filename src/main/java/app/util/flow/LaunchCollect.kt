package app.util.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow in a new coroutine of [scope], for as long as the scope lives.
 */
fun <T> Flow<T>.launchCollect(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { collect(action) }
