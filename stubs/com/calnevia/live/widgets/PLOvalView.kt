// Stand-in: the PureLive SDK's oval face-frame view (not in the tree): a plain view holding the scan progress.
package com.calnevia.live.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class PLOvalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var scanProgress: Float = -1.0f
}
