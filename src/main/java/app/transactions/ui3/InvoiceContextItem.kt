package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.buttons.CaptionText
import androidx.compose.ui.platform.LocalContext
import app.transactions.items.Invoice

/**
 * Элемент для отображения заголовка инвойса
 * @property invoice - объект инвойса, из которого берётся заголовок
 * */
private class InvoiceContextItem(
    private val invoice: Invoice
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // getTitle needs a Context, so it is read from the composition here and the title is
        // rebuilt on each recomposition.
        val context = LocalContext.current
        CaptionText(invoice.getTitle(context))
    }
}
