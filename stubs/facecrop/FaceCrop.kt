// Stand-in: the liveness engine's cropped face (not in the tree), written from the MFL SDK's callers: the face image,
// its feedback, head pose (pitch, yaw, roll), eye positions and distance from the phone.
package facecrop

import android.graphics.Bitmap
import android.graphics.PointF
import com.fenvabex.mfl.face.model.FeedbackMessage

class FaceCrop(
    @JvmField var image: Bitmap?,
    @JvmField var feedbackMessages: Array<FeedbackMessage>,
    @JvmField val headPose: HeadPose,
    @JvmField val leftEye: PointF,
    @JvmField val rightEye: PointF,
    @JvmField val distance: Float,
) {
    class HeadPose(private val angles: FloatArray) {
        fun pose(index: Int): Float = angles[index]
    }
}
