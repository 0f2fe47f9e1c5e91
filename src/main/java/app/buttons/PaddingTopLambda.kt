/*
 * Wraps a top padding as a reusable Modifier transform that appends it after the incoming chain.
 */
package app.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class PaddingTopLambda(val top: Dp) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.then(Modifier.padding(top = top))
    }
}
