package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.transactions.items.Refund
import app.buttons.CaptionText

/**
 * Lazy list item showing the caption of a [Refund].
 */
class CardReceiptItem(
    val card: Refund
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // getTitle needs a Context, so it is read from LocalContext during composition.
        CaptionText(card.getTitle(LocalContext.current))
    }
}
