/*
 * Stores the arguments of one ButtonLabel call so that the call can be replayed later as a
 * (Composer, Int) function.
 */
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import l1.p1_2
import s2.d_2

// Re-runs ButtonLabel with the arguments it was last composed with.
class ThemedTextLambda(
    val scope: p1_2,
    val icon: d_2,
    val text: String,
    val testTag: String,
    val color: Long,
    val content: @Composable p1_2.() -> Unit,
    val size: Float,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Replays the call with the supplied composer and the stored changed flags with their lowest
     * bit set.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ButtonLabel(scope, icon, text, testTag, color, content, size, composer, changed or 1)
    }
}
