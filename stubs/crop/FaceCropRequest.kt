// Stand-in: the liveness engine's face crop request (not in the tree), written from its callers.
package crop

import android.graphics.Bitmap

class FaceCropRequest {
    var imgBitmap: Bitmap? = null
    var imgBytes: ByteArray? = null
    var offsetPercents: Float = 0f
}
