/*
 * Sends the current user id, or its absence, to Crashlytics, Datadog, the remote logger's
 * attributes and tags, and Sift. It also records errors both in the remote logger and in
 * Crashlytics.
 */
package main

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solsario.app.main.SolsarioApplication
import siftscience.android.Sift

/**
 * Implementation of [UserTracker]
 */
class AnalyticsUserTracker(
    private val application: SolsarioApplication,
) : UserTracker {

    override fun setUserId(userId: String?) {
        // Crashlytics takes a non-null id, so a missing user is sent as an empty string.
        FirebaseCrashlytics.getInstance().setUserId(userId.orEmpty())

        application.remoteLogger.apply {
            FirebaseCrashlytics.getInstance().setUserId(userId.orEmpty())

            Datadog.setUserInfo(userId, null, null, emptyMap())

            // A null id removes the "UserId" attribute and tag instead of setting them, so log
            // entries for a signed-out user do not carry the previous id.
            if (userId == null) {
                logger.removeAttribute("UserId")
                logger.removeTag("UserId")
                GlobalRum.removeAttribute("UserId")
            } else {
                logger.addAttribute("UserId", userId)
                logger.addTag("UserId", userId)
                GlobalRum.addAttribute("UserId", userId)
            }
        }

        Sift.setUserId(userId)

        // For a null id, Sift receives both setUserId(null) and an explicit unset.
        if (userId == null) {
            Sift.unsetUserId()
        }
    }

    override fun recordError(throwable: Throwable) {
        // Logged at ERROR level, with the full stack trace placed in the message text.
        application.remoteLogger.log(
            Log.ERROR,
            "error",
            "Error recorded: " + throwable.stackTraceToString(),
            emptyMap(),
            null,
        )

        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
