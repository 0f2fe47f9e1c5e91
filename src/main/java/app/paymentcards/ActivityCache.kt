/*
 * Hands out one LordaLin for the current activity from LifecycleTracker, reusing it across calls
 * while that same activity stays current. The activity is held only weakly, and the lock makes
 * lookup and replacement a single step, so concurrent callers get one shared instance.
 */
package app.paymentcards

import android.app.Activity
import app.lifecycle.LifecycleTracker
import app.lordalin.LordaLin
import java.lang.ref.WeakReference

class ActivityCache {
    private val lock = Object()
    private var cache: Pair<WeakReference<Activity?>, LordaLin?> =
        Pair(WeakReference(null), null)

    fun getOrCreate(): Result<LordaLin> = synchronized(lock) {
        LifecycleTracker.currentActivity.map { activity ->
            val cachedActivity = cache.first.get()
            val cachedLordaLin = cache.second

            // The cached instance is reused only while it belongs to the current activity.
            if (cachedActivity != null && activity == cachedActivity && cachedLordaLin != null)
                cachedLordaLin
            else {
                val lordaLin = LordaLin(activity)

                // Once the old activity is collected, its reference reads null and the next call
                // builds a new instance.
                this.cache = Pair(
                    WeakReference(activity),
                    lordaLin
                )

                lordaLin
            }
        }
    }
}
