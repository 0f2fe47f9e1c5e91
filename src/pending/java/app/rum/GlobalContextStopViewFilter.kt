/*
 * Accepts or rejects a StopView update to the global RUM context, logging a warning and returning
 * false when the context does not match this tracker's view.
 */
package app.rum

import androidx.activity.s_2
import logging.Loggers
import rumcontext.RumContext

class GlobalContextStopViewFilter(val owner: ViewTracker) : (RumContext) -> Boolean {
    override fun invoke(currentContext: RumContext): Boolean {
        // Only a matching view id paired with a different view key is rejected; any other
        // combination returns true.
        if (currentContext.viewId == owner.viewId &&
            currentContext.viewKey != owner.viewKey
        ) {
            s_2.s(Loggers.logger, "Trying to update global RUM context when StopView event arrived, " +
                    "but the context doesn't reference this view.")
            return false
        }
        return true
    }
}
