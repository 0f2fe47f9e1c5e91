package liveness.analysis

import android.graphics.RectF
import android.util.SizeF

// The face analysis of one frame, as the liveness steps (app.liveness.LivenessAction and its steps) read it.
object FaceAnalysis {

    class FaceData(
        val faceRect: RectF,
        val poseRatio: Float,
        val headAngle: Float? = null,
        val rightEyeOpenness: Float = 1f,
        val leftEyeOpenness: Float = 1f,
        val leftEyeRawOpenness: Float? = null,
        val iou: Float? = null,
        val ovalDeviation: Float? = null,
        val smileScore: Float? = null,
        val smileRawScore: Float? = null,
        val brightness: Float? = null,
        val sharpness: Float? = null,
        val maskProbability: Float? = null,
        val glassesProbability: Float? = null,
        val faceCrop: Float? = null,
        val frameTimestamp: Long? = null,
    ) {
        // Filled in by LivenessAction the first time it sees this frame's face.
        var centerTolerance: Float? = null
        var centerOffset: SizeF? = null
        var faceWidthRatio: Float? = null
        var scaleTolerance: Float? = null
    }
}
