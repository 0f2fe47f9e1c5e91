/*
 * Records a boolean feature flag as a Crashlytics custom key, caches it in the remote logger's
 * flag map, then notifies FlagNotifier.
 */
package app.diagnostics

import app.flags.FlagNotifier
import diagnostics.RemoteLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FeatureFlagStore(
    val remoteLogger: RemoteLogger,
) {
    fun storeFlag(flag: String, value: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(flag, value.toString())
        remoteLogger.flagCache.flags.put(flag, value)
        FlagNotifier.notifyFlag(value, flag)
    }
}
