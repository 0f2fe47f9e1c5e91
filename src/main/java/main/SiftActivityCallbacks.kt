/*
 * Ties the Sift session to activity lifecycle events. Creation builds a config, opens the session
 * and starts collecting. Pause and resume suspend and restart the session, and destruction closes
 * it. Start, stop and state saving are left as no-ops.
 */
package main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import siftscience.android.Sift

/**
 * Opens, pauses, resumes and closes the Sift session following the activity lifecycle.
 */
class SiftActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A new config is built each time an activity is created, and it always disallows location
        // collection.
        val config = Sift.Config.Builder()
            .withAccountId("YOUR_SIFT_ACCOUNT_ID")
            .withBeaconKey("YOUR_SIFT_BEACON_KEY")
            .withDisallowLocationCollection(true)
            .build()
        Sift.open(activity, config)
        // Collection starts only after open has been given the config.
        Sift.collect()
    }

    override fun onActivityDestroyed(activity: Activity) {
        Sift.close()
    }

    override fun onActivityPaused(activity: Activity) {
        Sift.pause()
    }

    override fun onActivityResumed(activity: Activity) {
        Sift.resume(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // Do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // Do nothing
    }
}
