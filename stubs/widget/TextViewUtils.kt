// Stand-in: renamed androidx.core.widget.TextViewCompat (line height), handed on to it.
package widget

import android.widget.TextView
import androidx.core.widget.TextViewCompat

object TextViewUtils {
    @JvmStatic
    fun setLineHeight(textView: TextView, lineHeight: Int) = TextViewCompat.setLineHeight(textView, lineHeight)
}
