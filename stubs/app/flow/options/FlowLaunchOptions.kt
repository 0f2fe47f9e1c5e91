// Stand-in: the options argument of the renamed kotlinx.coroutines.flow.launchIn (app.flow.launchFlowIn): an optional extra context.
package app.flow.options

import kotlin.coroutines.CoroutineContext

class FlowLaunchOptions(val context: CoroutineContext?)
