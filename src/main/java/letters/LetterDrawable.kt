/*
 * Draws a shape filled with one colour and text centred over it. The Builder's values are read
 * once when the drawable is built: the fill colour goes to ShapeDrawable's own paint and the text
 * settings to a separate anti-aliased paint. draw then paints the shape before the text.
 */
package letters

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape

/**
 * A filled shape with text drawn centred on it (an avatar's initials).
 */
class LetterDrawable(builder: Builder) : ShapeDrawable(builder.shape) {

    class Builder {
        var textColor: Int = Color.WHITE
        var typeface: Typeface = Typeface.DEFAULT
        /** In pixels; zero or less keeps the paint's default size. */
        var textSize: Int = -1
        var shape: Shape = RectShape()
        var color: Int = Color.GRAY
        var text: String = ""
    }

    private val text = builder.text

    private val textPaint = Paint().apply {
        color = builder.textColor
        typeface = builder.typeface
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        if (builder.textSize > 0) textSize = builder.textSize.toFloat()
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = bounds
        // The baseline is the centre minus half of descent plus ascent: with ascent -30, descent
        // 10 and centre 50 it lands at 60, so the glyphs sit across the centre.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
