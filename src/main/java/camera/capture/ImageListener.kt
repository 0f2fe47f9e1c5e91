/*
 * Serves two unrelated uses picked by `type`, casting its three untyped fields differently in each
 * branch. Type 0 wraps the latest image in an ImageFrame, calls the frame callback, and then feeds
 * the frame to every recorder of the owning ImageCapture.
 */
package camera.capture

import android.media.Image
import android.media.ImageReader
import app.util3.a_2
import app.crash.h0_2
import app.runtime.p_2
import java.util.concurrent.Executor

class ImageListener
    : ImageReader.OnImageAvailableListener {

    val owner: Any
    val callback: Any
    val target: Any
    val type: Int

constructor(owner: Any, callback: Any, target: Any, type: Int) {
        this.owner = owner
        this.callback = callback
        this.target = target
        this.type = type
    }

override fun onImageAvailable(reader: ImageReader) {
    when (type) {
        0 -> run {
            // Skips the call when no image is ready, and older queued images are dropped.
            val image: Image = reader.acquireLatestImage() ?: return
            // The image is closed once the callback and recorders return, so the frame must not be
            // kept beyond this call.
            image.use {
                val frame = ImageFrame(image, owner as ImageFrame.FrameBuffer)

                (callback as (ImageFrame) -> Unit).invoke(frame)

                // This is the same lock that Recorder creation and release take, so the list stays
                // stable while frames are written.
                synchronized(((target as ImageCapture).lock)) {
                    target.recorders.forEach { it.writeFrame(frame) }
                }
            }
        }
        else -> {
            // Hands the notification to the executor unless the reader's listener was cleared
            val proxy = owner as a_2
            val executor = callback as Executor
            val listener = target as h0_2.a_2
            synchronized(proxy.b) {
                if (!proxy.c) {
                    executor.execute(p_2(proxy, 4, listener))
                }
            }
        }
    }
}

}
