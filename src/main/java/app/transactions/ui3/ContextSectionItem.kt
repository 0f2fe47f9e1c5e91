/*
 * Shows an external transaction's title as a caption in a lazy list item.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.transactions.items.ExternalTransaction
import app.buttons.CaptionText

@Composable
fun LazyItemScope.ContextSectionItem(request: ExternalTransaction) {
    // The Android context is read from the composition because getTitle needs it.
    val context = LocalContext.current
    val title = request.getTitle(context)
    CaptionText(title)
}
