package viewutils

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour resource resolved with the view's context (its theme). */
fun resolveColor(@ColorRes colorRes: Int, view: View): Int = ContextCompat.getColor(view.context, colorRes)
