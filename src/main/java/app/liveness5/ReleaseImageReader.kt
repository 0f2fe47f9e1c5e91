/*
 * Shuts down image capture only if it was created: it releases a copied list of recorders under
 * its lock, closes the reader ignoring errors and quits its thread; otherwise it returns null.
 */
package app.liveness5

import camera.capture.ImageCapture

internal class ReleaseImageReader(private val owner: LivenessCameraController) : () -> Unit? {
    override fun invoke(): Unit? {
        val lazyCapture = owner.imageCapture
        return (if (lazyCapture.isInitialized()) lazyCapture.value else null)?.run {
            synchronized(lock) {
                recorders.toList().forEach(ImageCapture.Releasable::release)
            }
            runCatching { reader.close() }
            thread.quit()
            Unit
        }
    }
}
