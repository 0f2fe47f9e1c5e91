// Stand-in: the PureLive SDK's holder of the application context (not in the tree); SdkInitializer sets it,
// and the SDK's other files read it under the names below.
package liveness.config

import android.content.Context

object SdkContext {
    var context: Context? = null
    var attemptsCount: AttemptsCount? = null

    class AttemptsCount(val single: Int, val common: Int)
}

typealias SdkEnvironment = SdkContext
typealias SdkConfig = SdkContext
typealias SdkHolder = SdkContext
