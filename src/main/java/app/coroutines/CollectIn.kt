package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** Collects the flow in [scope] for its side effects; the returned Job stops it. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = launchIn(scope)
