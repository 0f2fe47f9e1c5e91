/*
 * Releases the current media recorder, returning null when none is set.
 */
package app.liveness5

internal class ReleaseMediaRecorder(private val owner: LivenessCameraController) : () -> Unit? {
    override fun invoke(): Unit? {
        return owner.mediaRecorder?.release()
    }
}
