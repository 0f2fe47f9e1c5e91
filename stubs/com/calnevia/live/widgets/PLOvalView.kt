// Stand-in: the PureLive SDK's oval face-frame view (not in the tree): a plain view holding the scan progress,
// the oval's width relative to the view and whether the face fits it.
package com.calnevia.live.widgets

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

open class PLOvalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var scanProgress: Float = -1.0f

    /** The running scan animation, and whether the last scan ran to its end. */
    var scanSet: AnimatorSet? = null
    var scanFinished: Boolean = false

    var relativeWidth: Float = 0.55f
        set(value) { field = value; invalidate() }

    var faceFitted: Boolean = false
        set(value) { field = value; invalidate() }

    /** The mapped face rect, whether the low-light flash ran and its fill's opacity (0..1); this stand-in draws none. */
    var faceRect: RectF? = null
    var flashTriggered: Boolean = false
    var fadeLevel: Float = 0f

    /** Whether debug drawing is on; this stand-in draws none. */
    var debugVisualization: Boolean = false

    /** Told when the oval flashes; this stand-in keeps it and never flashes. */
    interface FlashListener

    private var flashListener: FlashListener? = null

    fun setFlashListener(listener: FlashListener?) { flashListener = listener }

    /** Back to the state before a scan: no progress, and the scan hint cleared. */
    fun reset(scanHint: TextView) {
        scanProgress = -1.0f
        scanHint.text = ""
        invalidate()
    }
}
