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
    )
}
