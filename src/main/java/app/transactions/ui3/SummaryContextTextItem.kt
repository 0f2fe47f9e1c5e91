/*
 * Lazy-list item that shows a TransferRequest's title as caption text, resolving the title with
 * the Context taken from composition.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.transactions.items.TransferRequest
import app.buttons.CaptionText

class SummaryContextTextItem(
    private val sender: TransferRequest
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.invoke() {
        // getTitle takes a Context, and only composition can supply it here.
        val context = LocalContext.current
        CaptionText(text = sender.getTitle(context))
    }
}
