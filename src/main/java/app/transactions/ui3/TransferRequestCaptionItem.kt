/*
 * Wraps a transfer request so that its caption can be emitted as a lazy-list item.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.transactions.items.TransferRequest
import app.buttons.CaptionText

/**
 * Lazy list item showing the caption of a [TransferRequest].
 */
class TransferRequestCaptionItem(
    val state: TransferRequest
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // getTitle needs a Context, so the one from LocalContext is read during composition.
        CaptionText(state.getTitle(LocalContext.current))
    }
}
