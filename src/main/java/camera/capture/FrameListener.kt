package camera.capture

import android.media.ImageReader

/**
 * ImageListener's kind 0 (ImageListener is R8-merged and waits in pending): hands the latest frame to the callback
 * and to the capture's recorders, then closes the image so the reader (two images at most) has a free slot.
 */
class FrameListener(
    private val buffers: ImageFrame.FrameBuffer,
    private val callback: (ImageFrame) -> Unit,
    private val capture: ImageCapture,
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        image.use {
            val frame = ImageFrame(image, buffers)
            callback(frame)
            synchronized(capture.lock) {
                capture.recorders.forEach { it.writeFrame(frame) }
            }
        }
    }
}
