package liveness.analysis

import android.graphics.RectF
import android.util.Size

/** What app.liveness.detector.LivenessAnalyzer reports to: the controller's listener. */
interface AnalysisListener {

    /** One frame's model outputs, as LivenessAnalyzer.analyze builds them. */
    class Snapshot(
        val sourceDimens: Size,
        val resultCode: Int,
        val detectionRegion: RectF,
        val spoofProba: Float,
        val livenessScore: Float,
        val ear: Float,
        val earSmooth: Float,
        val rollS: Float,
        val rollSs: Float,
        val age: Float,
        val yawS: Float,
        val yawSs: Float,
        val pitchS: Float,
        val pitchSs: Float,
        val maxDelta: Float,
        val maxDiagScaled: Float,
        val qualityScore: Float,
        val smileScore: Float,
        val livenessFinishedTime: Long?,
    ) {
        // The names FaceResultLogger reads; the values the analyzer doesn't compute stay null.
        val analyzedSize: Size get() = sourceDimens
        val boundingBox: RectF get() = detectionRegion
        val faceCount: Int get() = resultCode // the detector's result: 1 = exactly one face
        val headEulerAngleY: Float get() = yawS
        val headEulerAngleZ: Float get() = rollS
        val upDown: Float get() = pitchS
        val rightEyeOpenProbability: Float get() = maxDelta
        val smilingProbability: Float get() = smileScore
        val leftEyeOpenProbability: Float? = null
        val maskProbability: Float? = null
        val glassesProbability: Float? = null
        val brightness: Float? = null
        val faceLight: Float? = null
        val sharpness: Float? = null
        val weightedGlassesScore: Float? = null
        val weightedMasksScore: Float? = null
        val weightedSmilingScore: Float? = null
        val weightedHeadEulerAngleYScore: Float? = null
        val frameScore: Float? = null

        /** The same record as the liveness steps read it. */
        fun toFaceData() = FaceAnalysis.FaceData(
            faceRect = detectionRegion, poseRatio = pitchS, headAngle = yawS,
            rightEyeOpenness = maxDelta, smileScore = smileScore,
        )
    }
}
