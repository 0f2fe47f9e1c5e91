// Stand-in: renamed kotlinx.coroutines.flow.launchIn, handed on to it.
package app.flow

import app.flow.options.FlowLaunchOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.plus

/**
 * Launches in scope plus any options context.
 */
fun <T> Flow<T>.launchFlowIn(scope: CoroutineScope, options: FlowLaunchOptions): Job =
    launchIn(options.context?.let { scope + it } ?: scope)
