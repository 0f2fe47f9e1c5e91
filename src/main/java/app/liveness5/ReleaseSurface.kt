/*
 * Releases the recorder input surface only if its lazy was initialized, so the fatal-device
 * exception is never triggered.
 */
package app.liveness5

internal class ReleaseSurface(private val owner: LivenessCameraController) : () -> Unit? {
    override fun invoke(): Unit? {
        val lazySurface = owner.mediaRecorderSurface
        return (if (lazySurface.isInitialized()) lazySurface.value else null)?.release()
    }
}
