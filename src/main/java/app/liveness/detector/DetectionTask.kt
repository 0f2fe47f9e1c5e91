/*
 * Runs one face analysis as a Runnable. A successful result pair is posted to the main thread
 * inside a FaceResultLogger. A ResultException's code is reported on the main thread as face out
 * of frame. The analyzer's shared working flag is cleared afterwards.
 */
package app.liveness.detector

import app.liveness5.LivenessCameraController
import app.util.task.AsyncHelper
import frames.FrameData
import liveness.analysis.FaceResultLogger

internal class DetectionTask (
	private val analyzer: LivenessAnalyzer,
	private val image: FrameData,
	private val timestamp: Long,
) : Runnable {

	override fun run() {
		val workingValue = analyzer.working
		try {
			val imageData = image.tensorBuffer.buffer
			val result = analyzer.analyze(imageData, image.width, image.height, timestamp)
			AsyncHelper.postToMain(
				FaceResultLogger(
					holder = analyzer,
					transformedFace = result.first,
					pureFaceData = result.second
				)
			)

		} catch (e: LivenessAnalyzer.ResultException) {
			AsyncHelper.postToMain {
				// The cast holds because LivenessAnalyzer's constructor only accepts a
				// LivenessCameraController.AnalysisListener.
				val listener = analyzer.listener as LivenessCameraController.AnalysisListener
				listener.outer.livenessSession?.reportFaceOutOfFrame(e.code)
			}
		
		} finally {
			// In finally, so the flag resets even when analyze throws something uncaught here,
			// such as IllegalArgumentException on a size mismatch.
			workingValue.set(false)
		}
	}
}
