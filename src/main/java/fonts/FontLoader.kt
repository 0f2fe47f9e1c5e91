package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource, falling back to the default typeface when it can't be read.
 */
object FontLoader {
    fun load(fontRes: Int, context: Context): Typeface = ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT

    fun loadFont(fontRes: Int, context: Context): Typeface = load(fontRes, context)
}
