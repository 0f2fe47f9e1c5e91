/*
 * Sets the "debug" flag to false on a feature-flag store and gives its remote logger fixed build
 * and device parameters. It also reports the build number to Crashlytics, the logger and Datadog
 * RUM.
 */
package main

import android.os.Build
import app.diagnostics.FeatureFlagStore
import com.datadog.android.rum.GlobalRum
import com.google.firebase.crashlytics.FirebaseCrashlytics

object AnalyticsParamsSetter : (FeatureFlagStore) -> Unit {

    override fun invoke(it: FeatureFlagStore) {
        it.storeFlag("debug", false)

        with(it.remoteLogger) {
            setParameter("git_commit_hash", "08f3c30f")

            setParameter("device_make", Build.MANUFACTURER)
            setParameter("device_model", Build.MODEL)

            setParameter("os_type", "Android")
            setParameter("os_version", Build.VERSION.RELEASE)

            setParameter("app_version_number", "16.13.1")

            // The same build number goes to three separate sinks, so a change must be made in all
            // three calls.
            FirebaseCrashlytics.getInstance().setCustomKey("app_build_number", 3922)
            logger.addAttribute("app_build_number", 3922)
            GlobalRum.addAttribute("app_build_number", 3922)
        }
    }
}
