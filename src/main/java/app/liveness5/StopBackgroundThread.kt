/*
 * Quits the background thread after its pending messages, waits for it to end, clears the thread
 * and handler, and reports any failure through the controller.
 */
package app.liveness5

internal class StopBackgroundThread(private val owner: LivenessCameraController) : () -> Unit {
    override fun invoke() {
        try {
            owner.backgroundThread?.quitSafely()
            owner.backgroundThread?.join()
            owner.backgroundThread = null
            owner.backgroundHandler = null
        } catch (e: Exception) {
            owner.handleError(e)
        }
    }
}
