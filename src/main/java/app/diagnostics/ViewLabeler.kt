/*
 * Produces a diagnostic label for a View from its resource name, replacing names that contain
 * "hide" with a placeholder.
 */
package app.diagnostics

import android.app.Application
import android.content.Context
import android.view.View
import app.labeling.TargetLabeler

class ViewLabeler(app: Application) : TargetLabeler {

    val appContext: Context = app

    override fun label(target: Any): String? {
        if (target !is View) return null

        // getResourceName throws for an id with no resource, such as View.NO_ID, and runCatching
        // turns that into null.
        return runCatching<String?> {
            var res = appContext.resources.getResourceName(target.id)

            // Resource names marked with "hide" are masked
            if (res.contains("hide")) {
                res = null
            }

            res ?: "•••"
        }.getOrNull()
    }
}
