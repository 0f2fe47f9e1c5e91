package avatar

import android.content.Context
import android.graphics.Typeface
import com.solsario.app.R
import fonts.FontLoader

/**
 * The bold heading style of an avatar's letters; [level] 1 is the largest, 5 the smallest.
 */
class AvatarTextStyle(level: Int, context: Context) {
    val typeface: Typeface = FontLoader.load(R.font.gt_america_extended_bold, context)
    val textSizeSp: Float = HEADING_SIZES_SP[(level - 1).coerceIn(0, HEADING_SIZES_SP.lastIndex)]

    private companion object {
        val HEADING_SIZES_SP = listOf(32f, 24f, 20f, 16f, 12f)
    }
}
