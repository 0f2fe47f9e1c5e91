/*
 * Holds one detection result: an id, a title, a confidence score and an optional box.
 */
package detection

import android.graphics.RectF

data class Recognition(val id: String,val title: String, val confidence: Float, val location: RectF?)
