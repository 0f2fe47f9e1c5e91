/*
 * Defines the app's Compose text styles and the CompositionLocal that carries them down the tree.
 * Typography gives each role a TextStyle with a fixed size and line height in the bold or medium
 * family. For example, money is 32sp bold on a 40sp line. Several roles share values: primary
 * matches money, and headline, currency and secondary are all 20sp on 24sp. AppTheme provides a
 * fresh Typography() through LocalTypography.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.solsario.app.R

/**
 * Font families are built once at file level, so every Typography instance shares them.
 */
private val bold = FontFamily(Font(R.font.gt_america_extended_bold))
private val medium = FontFamily(Font(R.font.gt_america_extended_medium))

/** The app's text styles for Compose, with the sizes and fonts of the view styles (TypographyStyle). */
data class Typography(
    val money: TextStyle = TextStyle(fontFamily = bold, fontSize = 32.sp, lineHeight = 40.sp),
    val heading: TextStyle = TextStyle(fontFamily = bold, fontSize = 24.sp, lineHeight = 30.sp),
    val headline: TextStyle = TextStyle(fontFamily = bold, fontSize = 20.sp, lineHeight = 24.sp),
    val currency: TextStyle = TextStyle(fontFamily = bold, fontSize = 20.sp, lineHeight = 24.sp),
    val title: TextStyle = TextStyle(fontFamily = bold, fontSize = 16.sp, lineHeight = 20.sp),
    val bodyLarge: TextStyle = TextStyle(fontFamily = medium, fontSize = 18.sp, lineHeight = 24.sp),
    val input: TextStyle = TextStyle(fontFamily = medium, fontSize = 18.sp, lineHeight = 24.sp),
    val body: TextStyle = TextStyle(fontFamily = medium, fontSize = 15.sp, lineHeight = 22.sp),
    val label: TextStyle = TextStyle(fontFamily = medium, fontSize = 15.sp, lineHeight = 22.sp),
    val bodySmall: TextStyle = TextStyle(fontFamily = medium, fontSize = 13.sp, lineHeight = 18.sp),
    val caption: TextStyle = TextStyle(fontFamily = medium, fontSize = 12.sp, lineHeight = 16.sp),
    val button: TextStyle = TextStyle(fontFamily = bold, fontSize = 15.sp, lineHeight = 20.sp),
    val footnote: TextStyle = TextStyle(fontFamily = medium, fontSize = 13.sp, lineHeight = 18.sp),
    val subheadline: TextStyle = TextStyle(fontFamily = medium, fontSize = 15.sp, lineHeight = 20.sp),
    /** A detail screen's amount and, beside it, its currency code. */
    val primary: TextStyle = TextStyle(fontFamily = bold, fontSize = 32.sp, lineHeight = 40.sp),
    val secondary: TextStyle = TextStyle(fontFamily = bold, fontSize = 20.sp, lineHeight = 24.sp),
)

/**
 * Falls back to a default Typography() where no provider is set. With a static local, reads are
 * not tracked, so a newly provided value recomposes everything under the provider.
 */
val LocalTypography = staticCompositionLocalOf { Typography() }
