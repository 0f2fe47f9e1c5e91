package app.liveness2

/**
 * SwitchRunnable's kind 0 (SwitchRunnable is R8-merged and waits in pending): sizes the oval to the current
 * action's default threshold, 0.55 with no action.
 */
class OvalWidthUpdate(private val session: LivenessSession) : Runnable {
    override fun run() {
        val container = (session.host as LivenessSession.ActionHost).ovalView
        container.relativeWidth = session.currentAction?.defaultThresh ?: 0.55f
    }
}
