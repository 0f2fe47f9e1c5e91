/*
 * Draws a camera overlay in layers: a full-screen dim and fade layer, then a face frame (oval or
 * rounded rect, as the frame customization sets) whose interior is cut clear and whose stroke
 * color follows faceFitted, then optional debug rings around the frame and the face rect, then a
 * gray scan cover with a moving uncovered strip. A scan animation drives updateScan. At progress 1
 * it turns on a green flash and full screen brightness, and FlashOffAction ends the flash 150 ms
 * later. reset returns all scan state to the start.
 */
package app.liveness.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.graphql.adapters.roundPx
import app.liveness4.ActivityHost
import app.util.task.AsyncHelper
import app.customization.FaceGeometryType
import liveness.session.LivenessSdk

open class FaceOverlayView : View {

    /**
     * updateScan and FlashOffAction cast the listener to ActivityHost to reach the activity
     * window, so a listener that is not an ActivityHost throws ClassCastException there.
     */
    interface FlashListener
    var flashListener: FlashListener? = null

    /**
     * The setter first swaps left and right in place on the caller's rect when they are reversed.
     * It then stores a new box around the rect's center: half-width 0.79*width/2 and half-height
     * 1.6 times that. For example, width 100 gives 39.5 by 63.2.
     */
    var faceRect: RectF? = null
        set(value) {
            value?.takeIf { it.right < it.left }?.let {
                val right = it.right
                it.right = it.left
                it.left = right
            }
            field = value?.run {
                val sizeWidth = width() * 0.79f / 2
                val sizeHeight = sizeWidth * 1.6f
                RectF(
                    centerX() - sizeWidth,
                    centerY() - sizeHeight,
                    centerX() + sizeWidth,
                    centerY() + sizeHeight
                )
            }
                invalidate()
                if (debugVisualization) invalidate()
        }
    var faceFitted = false
        set(value) {
            field = value
            invalidate()
            if (field != value) invalidate()
            field = value
        }
    private val dimPaint: Paint
    /**
     * Alpha starts at 0; FadeAction raises it to 255 times the animated fraction, washing the
     * whole view toward a pale color.
     */
    internal val fadePaint: Paint
    private val fittedPaint: Paint
    private val unfittedPaint: Paint
    private val ovalRect = RectF()

    private val cornerRadius: Float
	/**
	 * Width of the debug glow band as a fraction of the frame width; the ring spans relativeWidth
	 * ± half of this.
	 */
	private val strokeRatio: Float = 0.07f

    private var clearPaint: Paint
    private var greenPaint: Paint
    private var grayPaint: Paint
    private var glowPaint: Paint
    private var faceStrokePaint: Paint

    var debugVisualization = false
        set(value) {
            field = value
            invalidate()
        }

    private var flashing = false
        set(value) {
            field = value
            invalidate()
        }

    /** any value <0 hides the gray overlay */
    internal var scanProgress = -1.0f;

	/**
	 * Horizontal diameter of the frame as a fraction of a 3:4 box whose width is 3/4 of the view
	 * height; 0 or less draws no frame.
	 */
	var relativeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Limits the flash to one per scan: set the first time progress reaches 1 and cleared only by
     * reset.
     */
    var flashTriggered: Boolean = false
    /**
     * When true, FlashOffAction keeps the raised screen brightness instead of restoring the
     * default.
     */
    var scanDone: Boolean = false
    var scanAnimator:  AnimatorSet? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        // Config sizes are in dp, so they are multiplied by density. The stroke is doubled because
        // the clear pass later erases its inner half, leaving the configured width outside the
        // frame.
        cornerRadius = context.resources.displayMetrics.density * LivenessSdk.config.customization.frameCustomization.cornerRadius
        val strokeWidthPx = context.resources.displayMetrics.density * LivenessSdk.config.customization.frameCustomization.strokeWidth * 2

        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        greenPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GREEN
        }
        grayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GRAY
			strokeWidth = 10f
            alpha = 240
        }

        glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.GREEN
            alpha = 16
        }

        faceStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.DKGRAY
            strokeWidth = context.resources.displayMetrics.density * 2f
            style = Paint.Style.STROKE
        }

        dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0, 0, 0, 0) }
        fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(255, 220, 230, 210); alpha = 0 }
        fittedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = strokeWidthPx; color = LivenessSdk.config.customization.frameCustomization.run { strokeColorFaceInFrame } }
        unfittedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = strokeWidthPx; color = LivenessSdk.config.customization.frameCustomization.run { strokeColorFaceOutOfFrame } }

        setWillNotDraw(false)
        // On a hardware layer the CLEAR xfermode erases pixels in this view's own layer, so the
        // frame interior shows what lies beneath the view.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // While flashing, only solid green is drawn; the frame, debug and scan layers are skipped.
        if (!flashing) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fadePaint)

            val ovalPaint = if (!faceFitted) unfittedPaint else fittedPaint

            if (relativeWidth > 0) { // Oval
                computeOval(ovalRect, relativeWidth)
                when (LivenessSdk.config.customization.frameCustomization.geometryType) {
                    FaceGeometryType.OVAL -> {
                        // The stroke is drawn first, then the clear fill erases the interior and
                        // the stroke's inner half, so only the outer ring remains.
                        drawOval(canvas, ovalRect, ovalPaint)
                        drawOval(canvas, ovalRect, clearPaint)
                    }
                    else -> {
                        canvas.drawRoundRect(ovalRect, cornerRadius, cornerRadius, ovalPaint)
                        canvas.drawRoundRect(ovalRect, cornerRadius, cornerRadius, clearPaint)
                    }
                }
            }

            if (debugVisualization) { // Debug
                when (LivenessSdk.config.customization.frameCustomization.geometryType) {
                    FaceGeometryType.OVAL -> {
                        // The glow band is made by filling the larger shape and then clearing the
                        // smaller one, leaving a ring strokeRatio wide centered on the frame edge.
                        computeOval(ovalRect, relativeWidth + strokeRatio / 2)
                        drawOval(canvas, ovalRect, glowPaint)

                        computeOval(ovalRect, relativeWidth - strokeRatio / 2)
                        drawOval(canvas, ovalRect, clearPaint)
                    }
                    else -> {
                        computeOval(ovalRect, relativeWidth + strokeRatio / 2)
                        canvas.drawRoundRect(ovalRect, cornerRadius, cornerRadius, glowPaint)

                        computeOval(ovalRect, relativeWidth - strokeRatio / 2)
                        canvas.drawRoundRect(ovalRect, cornerRadius, cornerRadius, clearPaint)
                    }
                }
				// Draw the face rect
                faceRect?.let { drawOval(canvas, it, faceStrokePaint) }
            }
			
			// Draw gray stripes
            if (scanProgress >= 0) {
                // Gray covers everything except a strip 12% of the height whose top moves from 0
                // to 88% of the height. For example, height 1000 at progress 0.5 leaves rows 440
                // to 560 uncovered.
                val topHeight = scanProgress * 0.88f * height
                val barHeight = height * 0.12f
                canvas.drawRect(0f, 0f, width.toFloat(), topHeight, grayPaint) // top
                canvas.drawRect(0f, topHeight + barHeight, width.toFloat(), height.toFloat(), grayPaint) // bottom
            }
        } else {
            // Draw green while flash
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), greenPaint)
        }
    }

    private fun computeOval(outOval: RectF, relativeWidth: Float) {
        // The box width is 3/4 of the height and is centered on the view, so cx works out to
        // this.width/2. For example, a 1080x1920 view gives box 1440, diff 180, cx 540 and cy 960,
        // and relativeWidth 0.5 gives a = 360 and b = 576 before rounding.
        val width = 3 * height.toFloat() / 4
        val diff = (width - this.width) / 2
        val a = roundPx(width / 2 * relativeWidth)
        val b = roundPx(1.6f * a) // 1.6 is the oval's height-to-width ratio
        val cx = roundPx(width / 2 - diff)
        val cy = roundPx(height / 2f)
        //Rect ( int left, int top, int right, int bottom )
        outOval.set((cx - a).toFloat(), (cy - b).toFloat(), (cx + a).toFloat(), (cy + b).toFloat())
    }

    /**
     * Cancelling the animator first stops later updateScan calls from setting scanProgress again.
     * Clearing flashTriggered lets the next scan flash again.
     */
    internal fun reset(scanText: TextView) {
        scanAnimator?.cancel()
        scanProgress = -1.0f
        flashing = false
        flashTriggered = false
        scanDone = false
        scanText.visibility = View.GONE
        invalidate()
    }

    companion object {
        /**
         * Runs once per animation frame. It moves scanText to the top of the uncovered strip and
         * sizes it to that strip: full width, and height equal to 12% of the overlay height,
         * rounded. On the first frame at exactly 1.0, it sets the flash flags, raises window
         * brightness to full, and schedules FlashOffAction after 150 ms.
         */
        internal fun updateScan(faceOverlay: FaceOverlayView, scanText: View, animation: ValueAnimator) {
            val progress = animation.animatedValue as Float
            faceOverlay.scanProgress = progress

            scanText.y = ((faceOverlay.height) * progress) * 0.88f

            scanText.layoutParams.height = Math.rint(((faceOverlay.height) * 0.12f).toDouble()).toFloat().toInt()
            scanText.layoutParams.width = faceOverlay.width

            if (progress == 1.0f && !faceOverlay.flashing && !faceOverlay.flashTriggered) {
                faceOverlay.apply {
                    flashTriggered = true
                    flashing = true
                    flashListener?.let {
                        (it as ActivityHost).activity.run {
                            window.attributes = window.attributes.apply {
                                screenBrightness = 1.0f
                            }
                        }
                    }
                    AsyncHelper.runWithDelay(150L, FlashOffAction(faceOverlay))
                }
            }
            faceOverlay.invalidate()
        }

        internal fun stopFlash(faceOverlayView: FaceOverlayView) {
            faceOverlayView.flashing = false
        }

        /**
         * Draws two 180° arcs without the center. With a fill paint, each arc fills its half of
         * the ellipse, so together they cover the whole shape; with a stroke paint they trace the
         * full outline.
         */
        internal fun drawOval(canvas: Canvas, ovalRect: RectF, whiteRing: Paint) {
            canvas.drawArc(ovalRect, 0f, 180f, false, whiteRing)
            canvas.drawArc(ovalRect, 180f, 180f, false, whiteRing)
        }
    }
}
