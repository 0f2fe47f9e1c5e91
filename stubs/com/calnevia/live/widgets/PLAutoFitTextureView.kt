// Stand-in: the PureLive SDK's camera preview view (not in the tree): a plain TextureView holding the preview's aspect size.
package com.calnevia.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.TextureView

open class PLAutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {
    var aspectSize: Size? = null
}
