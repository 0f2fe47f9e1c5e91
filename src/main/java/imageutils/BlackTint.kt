package imageutils

import android.content.res.ColorStateList
import android.widget.ImageView
import com.solsario.app.R
import viewutils.resolveColor

/** Tints the image black (the ramadan card look); the first commit's ImageUtils member on its own. */
fun ImageView.applyBlackTint() {
    imageTintList = ColorStateList.valueOf(resolveColor(R.color.black100, this))
}
