package app.text

import android.text.TextDirectionHeuristics

/** Reading direction of a piece of text, from its first strong character. */
object TextDirection {
    fun isRtl(text: String): Boolean = TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(text, 0, text.length)
}
