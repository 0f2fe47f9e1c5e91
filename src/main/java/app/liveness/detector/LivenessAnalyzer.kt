/*
 * Runs a lazily loaded TensorFlow Lite face model on one frame and turns its thirteen outputs into
 * two snapshots: the first with a pixel-space padded box and rescaled values, the second with raw
 * outputs. Between calls each instance keeps four smoothed signals and the last frame time. It
 * also keeps the best quality score and the time since livenessStartTime_ at which it was reached.
 * The companion holds the model, shared by all instances, and a single-thread executor.
 */
package app.liveness.detector

import android.graphics.RectF
import android.util.Size
import app.liveness5.LivenessCameraController
import com.calnevia.live.security.CryptoModule
import liveness.LogManager
import liveness.analysis.AnalysisListener
import liveness.config.SdkHolder
import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.min

class LivenessAnalyzer(listener: LivenessCameraController.AnalysisListener) {

	val listener: AnalysisListener = listener

	var smoothedSignalD = 0.0f
		private set
	var smoothedSignalC = 0.0f
		private set
	var smoothedSignalB = 0.0f
		private set
	var smoothedSignalA = 0.0f
		private set
	var lastFrameTime = 0L
		private set
	var livenessStartTime_ = 0L
		internal set
	val qualityThreshold = 0.5f
	val working: AtomicBoolean = AtomicBoolean(false)
	/**
	 * Starts at -1, which the first snapshot turns into null while the second passes it through.
	 */
	var livenessFinishedTime: Long? = -1
		get() = field
		internal set
	/**
	 * Starts at -1 so that the first score above qualityThreshold always counts as an improvement.
	 */
	var bestLivenessScore = -1f
		get() = field
		internal set
	/**
	 * Throws ResultException when the model's result code is not 1, and IllegalArgumentException
	 * when the frame size differs from the model input.
	 */
	@Throws(ResultException::class)
	internal fun analyze(
		frameBuffer: ByteBuffer,
		width: Int,
		height: Int,
		currentTime: Long,
	): Pair<AnalysisListener.Snapshot, AnalysisListener.Snapshot> {
		val NUM_LANDMARKS = 6
		// The first access loads the model, and throws if SdkHolder has no context yet.
		val pair = modelLazy.value
		val (model, modelDims) = pair

		if ((modelDims.width != width) || (modelDims.height != height)) {
			throw IllegalArgumentException("Required image ${modelDims.width}×${modelDims.height}, got ${width}×${height}")
		}

		// Buffers for output tensors
		val boxes = floatArrayOf(0f, 0f, 0f, 0f)
		val landmarks = Array(NUM_LANDMARKS) { floatArrayOf(0f, 0f) }
		val resultTensor = intArrayOf(0)
		val age = floatArrayOf(0f)
		val quality = floatArrayOf(0f)
		val liveness = floatArrayOf(0f)
		val leftEyeOpen = floatArrayOf(0f)
		val rightEyeOpen = floatArrayOf(0f)
		val brightness = floatArrayOf(0f)
		val minFaceDiag = floatArrayOf(0f)
		val yaw = floatArrayOf(0f)
		val pitch = floatArrayOf(0f)
		val roll = floatArrayOf(0f)

		// Mapping from integer IDs to real outputs
		val outputs = listOf (
			0  to arrayOf(boxes),
			1  to arrayOf(landmarks),
			2  to resultTensor,
			3  to roll,
			4  to liveness,
			5  to yaw,
			6  to pitch,
			7  to leftEyeOpen,
			8  to rightEyeOpen,
			9  to minFaceDiag,
			10 to brightness,
			11 to age,
			12 to quality
		).toMap()

		// Map keys are output tensor indices, and the interpreter writes into these arrays in
		// place.
		model.runForMultipleInputsOutputs(arrayOf(frameBuffer), outputs)

		// Only code 1 yields snapshots; any other code goes to DetectionTask, which reports it as
		// face out of frame.
		if (resultTensor[0] != 1) {
			throw ResultException(resultTensor[0])
		}

		// Box coordinates are multiplied by the frame size below, so they are fractions: 0.2 to
		// 0.6 of a 480-wide frame gives 192 px.
		val faceWidth = abs(boxes[2] - boxes[0])
		val faceHeight = abs(boxes[3] - boxes[1])

		val boxWidth = faceWidth * width
		val boxHeight = faceHeight * height

		run {
			// Derived values from the model's outputs
			val age_ = age[0] + 1.2f
			val blinksPerMinute = brightness[0] * 80
			// The left-eye value is used unless it is negative, in which case the right-eye value
			// is used.
			val earScore = if (leftEyeOpen[0] >= 0) leftEyeOpen[0] else rightEyeOpen[0]
			val yaw = yaw[0]
			val pitch = pitch[0]
			val roll = roll[0]

			// re-calculate signals
			val previousFrameTime = lastFrameTime
			lastFrameTime = currentTime
			// factor = min(2 × delta / 1e6, 1): a delta of 200,000 gives 0.4, while 500,000 or
			// more gives 1, where the raw value replaces the old one. The first call compares
			// against 0 and so normally gets 1.
			val timeDelta = (currentTime - previousFrameTime) / 1e6f
			val factor = min(timeDelta * 2, 1f)
			val a = factor * blinksPerMinute + (1 - factor) * smoothedSignalA
			val b = factor * roll + (1 - factor) * smoothedSignalB
			val c = factor * yaw + (1 - factor) * smoothedSignalC
			val d = factor * pitch + (1 - factor) * smoothedSignalD

			// Use the raw value while no smoothed value exists yet
			val isolatedSignalA = if (smoothedSignalA == 0f) blinksPerMinute else a
			val isolatedSignalB = if (smoothedSignalB == 0f) roll else b
			val isolatedSignalC = if (smoothedSignalC == 0f) yaw else c
			val isolatedSignalD = if (smoothedSignalD == 0f) pitch else d

			smoothedSignalA = isolatedSignalA
			smoothedSignalB = isolatedSignalB
			smoothedSignalC = isolatedSignalC
			smoothedSignalD = isolatedSignalD

			// Check liveness conditions between frames
			val livenessScore = quality[0]
			// Only strictly better scores above 0.5 count, and only once livenessStartTime_ is
			// positive. For example, start 1,000 and now 4,000 with score 0.7 records 3,000.
			if (livenessScore > bestLivenessScore && livenessScore > qualityThreshold) {
				livenessStartTime_.let { startTime ->
					if (startTime > 0) {
						bestLivenessScore = livenessScore
						livenessFinishedTime = currentTime - startTime
					}
				}
			}

			// With boxes [0.2, 0.3, 0.6, 0.7] on 480×640, the box is 192×256, giving left 81.6,
			// top 140.8, right 302.4 and bottom 409.6.
			return Pair(
				AnalysisListener.Snapshot(
					sourceDimens = Size(width, height),
					resultCode = resultTensor[0],
					detectionRegion = RectF(
						boxes[0] * width - boxWidth * 0.075f,
						boxes[1] * height - boxHeight * 0.2f,
						boxes[2] * width  + boxWidth  * 0.075f,
						boxes[3] * height - boxHeight * 0.15f
					),
					spoofProba = 1f - liveness[0],
					livenessScore = 1f - liveness[0],
					ear = brightness[0] * 80.0f,
					earSmooth = isolatedSignalA,
					rollS = roll,
					rollSs = isolatedSignalB,
					age = age_,
					yawS = yaw,
					yawSs = isolatedSignalC,
					pitchS = pitch,
					pitchSs = isolatedSignalD,
					maxDelta = rightEyeOpen[0],
					maxDiagScaled = minFaceDiag[0],
					qualityScore = quality[0],
					smileScore = earScore,
					livenessFinishedTime = livenessFinishedTime.let { finishTime ->
						when (finishTime) {
							// Only times from 1 to 4,999,999 are kept; the initial -1 and 0 become
							// null.
							null -> {
								null
							}
							in 1L until 5000000L -> {
								finishTime
							}
							else -> {
								null
							}
						}
					}
				),
				AnalysisListener.Snapshot(
					sourceDimens = Size(width, height),
					resultCode = resultTensor[0],
					detectionRegion = RectF(
						boxes[0],
						boxes[1],
						boxes[2],
						boxes[3]
					),
					spoofProba = liveness[0],
					livenessScore = liveness[0],
					ear = brightness[0],
					earSmooth = isolatedSignalA,
					rollS = roll,
					rollSs = isolatedSignalB,
					age = age[0],
					yawS = yaw,
					yawSs = isolatedSignalC,
					pitchS = pitch,
					pitchSs = isolatedSignalD,
					maxDelta = rightEyeOpen[0],
					maxDiagScaled = minFaceDiag[0],
					qualityScore = quality[0],
					smileScore = earScore,
					livenessFinishedTime = livenessFinishedTime.let { finishTime ->
						when {
							finishTime == null -> {
								null
							}
							// There is no lower bound here, unlike the first snapshot, so -1 and 0
							// pass through unchanged.
							finishTime < 5000L -> {
								finishTime
							}
							else -> {
								null
							}
						}
					}
				),
			)
		}
	}

	/**
	 * Carries the model's result code, which is never 1 when thrown.
	 */
	class ResultException(@JvmField val code: Int) : Exception()

	/**
	 * Reads the encrypted asset, decrypts it with CryptoModule, copies it into a direct buffer as
	 * Interpreter requires, and reads the input size from tensor 0.
	 */
	private object ModelLoader : Function0<Pair<Interpreter, Size>> {

		override fun invoke(): Pair<Interpreter, Size> {
			val context = SdkHolder.context ?: throw RuntimeException("SDK is not initialized.")
			val modelBuffer = context.assets.open("podium_lite_0008_model.tflite.enc").use {
				it.readBytes()
			}.let { CryptoModule.decrypt(it) }
			val buffer = ByteBuffer.allocateDirect(modelBuffer.size)
			buffer.put(modelBuffer)

			try {
				val model = Interpreter(buffer, null)
				// The shape is read as [_, height, width, ...], so index 2 is width and index 1 is
				// height.
				val shape = model.getInputTensor(0).shape()
				val w = shape[2]
				val h = shape[1]
				LogManager.logMessage("ExampleFaceKit", "tflite model loaded: ${w}×${h}")
				return Pair(model, Size(w, h))
			} catch (exception: Exception) {
				LogManager.logMessage("ExampleFaceKit", "Error by loading tflite model")
				throw exception
			}
		}
	}

	companion object {
		/**
		 * Kotlin's synchronized lazy does not cache a thrown exception, so a failed load is
		 * retried on the next access.
		 */
		val modelLazy: Lazy<Pair<Interpreter, Size>> = kotlin.lazy(ModelLoader)

		/**
		 * A single thread means tasks submitted here run one after another, never concurrently.
		 */
		@JvmField
		val executor: ExecutorService = Executors.newSingleThreadExecutor()
	}
}
