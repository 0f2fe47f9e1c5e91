/*
 * Lazy-list item that shows a Transaction's title as caption text, resolving the title against the
 * Context taken from composition.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.transactions.items.Transaction as FeesSummary
import app.buttons.CaptionText

class FeeContextTextItem(
    private val feeModel: FeesSummary
) : LazyItemContent {

    @Composable
    override fun LazyItemScope.invoke() {
        // getTitle needs a Context, so it is read from composition here.
        val context = LocalContext.current
        CaptionText(text = feeModel.getTitle(context))
    }
}
