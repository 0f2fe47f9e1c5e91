package app.lifecycle

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

/**
 * The tracker's current activity, for callers that import it as a function.
 */
fun getCurrentActivity(): Result<Activity> = LifecycleTracker.currentActivity

fun getResumedActivityFlow(): StateFlow<Activity?> = LifecycleTracker.resumedActivityFlow
