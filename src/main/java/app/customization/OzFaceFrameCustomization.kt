/*
 * Face frame settings: oval or rectangle shape, corner radius, stroke width, and separate stroke
 * colors for face-out-of-frame and face-in-frame.
 */
package app.customization

import android.graphics.Color

data class OzFaceFrameCustomization(
    val geometryType: FaceGeometryType = FaceGeometryType.OVAL,
    val cornerRadius: Float = 8f,
    val strokeWidth: Float = 5f,
    val strokeColorFaceOutOfFrame: Int = Color.RED,
    val strokeColorFaceInFrame: Int = Color.GREEN,
) {
    enum class FaceGeometryType {
        OVAL, RECTANGLE
    }
}
