// Stand-in: the detector field names DetectLauncher reads (TensorFlow Lite detection-sample names), handed on to TfliteDetector's fields.
package app.scanner

import detection.TfliteDetector

import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer

internal val TfliteDetector.tfLite: Interpreter? get() = interpreter
internal val TfliteDetector.intValues: IntArray get() = pixels
internal val TfliteDetector.imgData: ByteBuffer? get() = inputBuffer

/** One byte a channel in the input buffer means a quantized model. */
internal val TfliteDetector.isModelQuantized: Boolean get() = inputBuffer?.capacity() == inputSize * inputSize * 3

internal var TfliteDetector.outputLocations: Array<Array<FloatArray>>?
    get() = boxes
    set(value) { boxes = value!! }
internal var TfliteDetector.outputClasses: Array<FloatArray>?
    get() = classes
    set(value) { classes = value!! }
internal var TfliteDetector.outputScores: Array<FloatArray>?
    get() = scores
    set(value) { scores = value!! }
internal var TfliteDetector.numDetections: FloatArray?
    get() = count
    set(value) { count = value!! }
