/*
 * Fits a TextureView to the aspect ratio of previewSize inside the measured bounds. On layout it
 * scales itself evenly by the parent's height over its own laid-out height. With no previewSize or
 * no View parent, the scale returns to 1.
 */
package app.liveness.view

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.TextureView
import android.view.View
import liveness.LogManager

open class AspectTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : TextureView(context, attrs, defStyle) {
    var previewSize: Size? = null

    final override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        var width = View.MeasureSpec.getSize(widthSpec)
        var height = View.MeasureSpec.getSize(heightSpec)
        previewSize?.let {
            // Comparing the products avoids dividing. For example, a 640x480 preview in 1080x1920
            // gives 480*1080 < 640*1920, so height becomes 480*1080/640 = 810 and width stays
            // 1080.
            if (it.height * width < it.width * height) {
                height = it.height * width / it.width
            } else {
                width = it.width * height / it.height
            }
        }
        setMeasuredDimension(width, height)
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        (parent as? View)?.takeIf { previewSize != null }?.let {
            (it.height).toFloat() / (bottom - top).toFloat()
        }.let {
			it ?: 1f
        }.takeIf { this.scaleX != it || this.scaleY != it }?.let {
            LogManager.logMessage("OzLivenessSDK", "$it  preview scale - ")
            this.scaleX = it
            this.scaleY = it
        }

    }
}
