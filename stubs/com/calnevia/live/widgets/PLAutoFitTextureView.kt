// Stand-in: the PureLive SDK's camera preview view (not in the tree), handed on to the tree's AspectTextureView
// (sizes itself to the preview's aspect ratio); aspectSize is its preview size.
package com.calnevia.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import app.liveness.view.AspectTextureView

open class PLAutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AspectTextureView(context, attrs) {
    var aspectSize: Size?
        get() = previewSize
        set(value) { previewSize = value }
}
