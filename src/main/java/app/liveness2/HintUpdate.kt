package app.liveness2

import android.os.SystemClock

/**
 * TaskRunnable's kind 0 (TaskRunnable is R8-merged and waits in pending): clears the session's pending hint and
 * shows [messageRes] (none when null) in the screen's centre hint.
 */
class HintUpdate(private val session: LivenessSession, private val messageRes: Int?) : Runnable {
    override fun run() {
        session.pendingTimeout = null
        session.startRealtime = SystemClock.elapsedRealtime()
        val activity = (session.host as LivenessSession.ActionHost).activity
        activity.binding.centerHint.text = if (messageRes != null) activity.getLocalizedString(messageRes) else null
    }
}
