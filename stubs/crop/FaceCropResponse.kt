// Stand-in: the liveness engine's face crop result (not in the tree), written from its callers.
package crop

import android.graphics.Bitmap
import android.graphics.Rect

class FaceCropResponse(val detectedFace: Bitmap?, val detectedFaceRect: Rect?)
