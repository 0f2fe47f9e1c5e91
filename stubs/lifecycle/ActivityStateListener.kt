// Stand-in: the fenvabex MFL SDK's activity tracker (not in the tree), written from its callers: holds the activity
// last created or resumed until it is destroyed.
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityStateListener : Application.ActivityLifecycleCallbacks {
    var activity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { this.activity = activity }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) { this.activity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { if (this.activity === activity) this.activity = null }
}
