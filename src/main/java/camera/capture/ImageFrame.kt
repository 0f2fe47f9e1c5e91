/*
 * Wraps a camera Image and lazily converts it into one packed YUV 4:2:0 array: the Y plane
 * followed by interleaved chroma, with a flag that is true when V comes first. The array lives in
 * a shared FrameBuffer and is reused when its size matches, so a frame's bytes stay valid only
 * until the next frame converts into the same buffer. getBytes hands out those bytes for raw
 * encoder input, and copyInto writes them back into an encoder Image's planes.
 */
package camera.capture

import android.graphics.ImageFormat
import android.media.Image
import com.calnevia.live.media.copyBytesToPlane
import com.calnevia.live.media.copyPlaneToBytes
import kotlin.experimental.inv

class ImageFrame(
    val image: Image,
    val buffers: FrameBuffer,
) {
    // Packed YUV bytes of the image, paired with true when the interleaved chroma starts with V
    val convertedFrame: Lazy<Pair<ByteArray, Boolean>> = lazy(LazyThreadSafetyMode.NONE) {
        // The NONE mode adds no synchronization, so every access to the lazy must come from one
        // thread.
        require(image.format == ImageFormat.YUV_420_888) { "Illegal image format: ${image.format}" }

        val crop = image.cropRect
        val width = crop.width()
        val height = crop.height()

        val planes = image.planes
        val ySize = width * height
        // A 640x480 crop gives ySize 307200 and totalSize 460800.
        val totalSize = ySize * 3 / 2

        val bytes = buffers.data?.takeIf { it.size == totalSize } ?: ByteArray(totalSize).also { buffers.data = it }

        val noCrop = crop.left == 0 && crop.top == 0 && width == image.width && height == image.height
        // Matches tightly packed planes with chroma interleaved at stride 2, where the U and V
        // buffers can be views of one block.
        val commonBufferLayout = planes[0].rowStride == width && planes[0].pixelStride == 1
                && planes[1].rowStride == width && planes[1].pixelStride == 2
                && planes[2].rowStride == width && planes[2].pixelStride == 2

        when {
            // V is first in memory: one V byte is copied, then ySize/2 - 1 bytes from the U buffer
            // cover the rest of the interleaved block.
            noCrop && commonBufferLayout && isChromaSwappable(this, planes[2], planes[1]) -> {
                planes[0].buffer.get(bytes, 0, ySize)
                planes[2].buffer.get(bytes, ySize, 1)
                planes[1].buffer.get(bytes, ySize + 1, ySize / 2 - 1)
                Pair(bytes, true)
            }
            // Same fast copy when U is first in memory, so the flag is false.
            noCrop && commonBufferLayout && isChromaSwappable(this, planes[1], planes[2]) -> {
                planes[0].buffer.get(bytes, 0, ySize)
                planes[1].buffer.get(bytes, ySize, 1)
                planes[2].buffer.get(bytes, ySize + 1, ySize / 2 - 1)
                Pair(bytes, false)
            }
            else -> {
                // The general path honors the crop and writes U at odd offsets and V at even
                // offsets after the Y plane, which is why it reports V first.
                copyPlaneToBytes(planes[0], bytes, 0, 1, 0, crop)
                copyPlaneToBytes(planes[1], bytes, ySize + 1, 2, 1, crop)
                copyPlaneToBytes(planes[2], bytes, ySize, 2, 1, crop)
                Pair(bytes, true)
            }
        }
    }

    fun getBytes(): ByteArray = convertedFrame.value.first

    fun copyInto(target: Image) {
        val sourceBytes = getBytes()

        val width = image.width
        val height = image.height

        // Uses the full image size rather than the crop, with the source row stride equal to the
        // width.
        sourceBytes.copyBytesToPlane(0, width, 1, target.planes[0], width, height)

        val ySize = width * height

        // Chooses each plane's source offset from the order flag, so U and V land in the right
        // target planes either way.
        if (convertedFrame.value.second) {
            sourceBytes.copyBytesToPlane(ySize + 1, width, 2, target.planes[1], width / 2, height / 2)
            sourceBytes.copyBytesToPlane(ySize, width, 2, target.planes[2], width / 2, height / 2)
        } else {
            sourceBytes.copyBytesToPlane(ySize, width, 2, target.planes[1], width / 2, height / 2)
            sourceBytes.copyBytesToPlane(ySize + 1, width, 2, target.planes[2], width / 2, height / 2)
        }
    }

    class FrameBuffer {
        var data: ByteArray? = null
    }

    companion object {
        // Checks whether plane2 starts one byte after plane1 in shared memory by writing to one and reading the other
        private fun isChromaSwappable(frame: ImageFrame, plane1: Image.Plane, plane2: Image.Plane): Boolean {
            // A cheap read comparison rules out most non-aliased planes before anything is
            // written.
            if (plane1.buffer.get(1) != plane2.buffer.get(0)) return false
            val plane1Value = plane1.buffer.get(1)
            // Inverting gives a different byte, so a real alias shows up as a changed read.
            val plane2Value = plane1Value.inv()
            try {
                plane1.buffer.put(1, plane2Value)
                return plane2.buffer.get(0) == plane2Value
            } catch (ignored: Exception) {
            } finally {
                try {
                    // The original byte is put back whether the probe succeeded or threw.
                    plane1.buffer.put(1, plane1Value)
                } catch (ignored: Exception) {
                }
            }
            return false
        }
    }
}
