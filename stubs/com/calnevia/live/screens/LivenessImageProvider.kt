// Stand-in: the PureLive SDK's watermark logo (not in the tree): there is no image, so the logo view stays empty.
package com.calnevia.live.screens

import android.graphics.Bitmap

object LivenessImageProvider {
    fun instance(): Bitmap? = null
}
