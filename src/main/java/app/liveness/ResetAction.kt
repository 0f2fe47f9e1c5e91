/*
 * Adapts LivenessAction.checkTimeout for owner into a no-argument callback.
 */
package app.liveness

@Suppress("ClassName", "NewApi")
class ResetAction(@JvmField val owner: LivenessAction) : () -> Unit {
    override fun invoke() {
        LivenessAction.checkTimeout(owner)
    }
}
