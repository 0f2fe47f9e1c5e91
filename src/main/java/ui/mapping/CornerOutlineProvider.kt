package ui.mapping

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outline with every corner rounded by [radius] pixels, over the view's whole bounds. */
class CornerOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
