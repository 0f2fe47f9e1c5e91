/*
 * Tracks the app's activities through lifecycle callbacks registered once on the Application. Each
 * created activity is appended to a state flow as a weak reference and removed when destroyed, and
 * the resumed activity is published while it is in front. Callers read the newest living activity,
 * or observe the resumed one once initialize has run.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solsario.library.common.exceptions.LifecycleTrackerNotInitializedException
import com.solsario.library.common.exceptions.NoCreatedActivityFoundException
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.TaggedLogger

object LifecycleTracker {
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("LifecycleTracker")
    private val activities =
        MutableStateFlow<List<WeakReference<Activity>>>(emptyList())
    /**
     * The most recently created activity that is still alive, or a failure when none is.
     */
    val currentActivity: Result<Activity>
        get() = aliveActivities.lastOrNull()?.let { Result.success(it) }
            ?: Result.failure(NoCreatedActivityFoundException())

    val aliveActivities: List<Activity>
        get() = activities.value.mapNotNull { it.get() }

    /**
     * Guarded by the callbacks object's lock, which both initialize and resumedActivityFlow take.
     */
    private var initialized = false

    // Activity that is currently resumed, null while none is
    private val resumedActivity = MutableStateFlow<Activity?>(null)
    val resumedActivityFlow: StateFlow<Activity?> get() =
        synchronized(activityCallbacks) {
            if (!initialized) {
                throw LifecycleTrackerNotInitializedException()
            }
            resumedActivity.asStateFlow()
        }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
            // Appending keeps creation order, so the last entry is the newest activity.
            activities.value = activities.value + WeakReference(activity)
            logger.debug(null) { "onActivityCreated: $activity" +
                " newActivitiesList: $aliveActivities"
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            logger.debug(null) { "onActivityResumed: _resumedActivity = $activity" }
            resumedActivity.value = activity
        }

        override fun onActivityPaused(activity: Activity) {
            logger.debug(null) { "onActivityPaused: $activity _resumedActivity = null" }
            // Cleared on any pause, until the next resume sets it again.
            resumedActivity.value = null
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Keeps only entries whose activity is alive and is not the destroyed one, so
            // references already cleared by garbage collection are dropped too.
            activities.value =
                activities.value.filter { it.get()?.let { it != activity } ?: false }
            logger.debug(null) { "onActivityDestroyed: $activity" +
                " newActivitiesList: $aliveActivities"
            }
        }
    }

    fun Application.initialize() {
        // A second call returns early, so the callbacks are registered at most once.
        synchronized(activityCallbacks) {
            if (!initialized) {
                registerActivityLifecycleCallbacks(activityCallbacks)
            } else {
                return
            }

            initialized = true
        }
    }
}
