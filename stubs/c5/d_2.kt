// Stand-in: minified name of androidx.core.util.PatternsCompat (b = EMAIL_ADDRESS), handed on to it.
package c5

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

object d_2 {
    @JvmField
    val b: Pattern = PatternsCompat.EMAIL_ADDRESS
}
