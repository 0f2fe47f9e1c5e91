/*
 * Shows a transfer's title as centered caption text inside a lazy list item, resolving the title
 * with the current Android Context.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.transactions.items.Transfer
import app.transactions.ui.CenteredText as CaptionSection

@Composable
fun LazyItemScope.ContextualInfoItem(
    item: Transfer
) {
    with(LocalContext.current) {
        CaptionSection(item.getTitle(this))
    }
}
