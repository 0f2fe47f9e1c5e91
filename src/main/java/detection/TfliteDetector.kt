/*
 * Builds a TensorFlow Lite detector from a bundled model asset and preallocates the buffers that
 * one inference call uses. Loader.load maps the model file into memory and fills a fixed list of
 * five labels. It then sets a 320-pixel square input and creates a four-thread interpreter. Last,
 * it sizes the pixel array, the direct input buffer and the output arrays for boxes, scores,
 * classes and count. The fields are internal, so other code in the module can fill inputBuffer and
 * read the outputs. The lateinit arrays throw if they are read on an instance that load did not
 * build.
 */
package detection

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import org.tensorflow.lite.Interpreter
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

class TfliteDetector {
    private var ready = false
    internal val labels = mutableListOf<String>()
    internal var inputSize = 0
    internal var interpreter: Interpreter? = null
    internal lateinit var pixels: IntArray
    internal var inputBuffer: ByteBuffer? = null
    internal lateinit var boxes: Array<Array<FloatArray>>
    internal lateinit var scores: Array<FloatArray>
    internal lateinit var classes: Array<FloatArray>
    internal lateinit var count: FloatArray

    object Loader {
        fun load(context: Context): TfliteDetector {
            val d = TfliteDetector()

            val assetManager: AssetManager =context.assets
            val model:ByteBuffer= loadFile(assetManager, "model.tflite")
            d.labels.add("visa")
            d.labels.add("eid_front")
            d.labels.add("eid_back")
            d.labels.add("passport")
            d.labels.add("other_id")
            d.inputSize = 320
            try {
                val options: Interpreter.Options = Interpreter.Options()
                options.setNumThreads(4)
                d.interpreter = Interpreter(model,options)
            } catch (e: Exception) {
                // Failure is rethrown unchecked, so load either returns a built detector or
                // throws.
                throw RuntimeException(e)
            }
            d.ready=true
            // One byte per channel for one RGB image: 1*320*320*3*1 = 307,200 bytes.
            d.inputBuffer= ByteBuffer.allocateDirect(1 * d.inputSize * d.inputSize * 3 * 1)
            // order() changes the buffer in place and returns it, so the result needs no
            // reassignment.
            d.inputBuffer!!.order(ByteOrder.nativeOrder())
            // One packed int per input pixel: 320*320 = 102,400 entries.
            d.pixels = IntArray(d.inputSize * d.inputSize)
            // Every output has a batch of 1 and room for 40 detections, with four floats per box.
            d.boxes= Array(1) { Array(40) { FloatArray(4) } }
            d.scores = Array(1) { FloatArray(40) }
            d.classes = Array(1) { FloatArray(40) }
            d.count = FloatArray(1)

            return d
        }

        private fun loadFile(assetManager: AssetManager, filename: String): ByteBuffer {
            val fileDescriptor:AssetFileDescriptor = assetManager.openFd(filename)
            val stream= FileInputStream(fileDescriptor.fileDescriptor)
            val fileChannel = stream.channel
            val startOffset = fileDescriptor.startOffset
            val declaredLength = fileDescriptor.declaredLength
            // Maps only the asset's own byte range; the mapping stays usable after the descriptor
            // and stream close.
            return fileDescriptor.use { stream.use { fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength) } }
        }
    }
}
