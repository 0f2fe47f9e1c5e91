/*
 * Loads two fonts once per instance and serves them by text role: display and title share the bold
 * face, body and caption the medium one.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.solsario.app.R

class FontCache(context: Context) {
    /**
     * A null from getFont falls back to a platform typeface.
     */
    private val bold: Typeface = ResourcesCompat.getFont(context, R.font.gt_america_extended_bold) ?: Typeface.DEFAULT_BOLD
    private val medium: Typeface = ResourcesCompat.getFont(context, R.font.gt_america_extended_medium) ?: Typeface.DEFAULT

    val display: Typeface get() = bold
    val title: Typeface get() = bold
    val body: Typeface get() = medium
    val caption: Typeface get() = medium
}
