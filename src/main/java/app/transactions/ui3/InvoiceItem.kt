package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.TransactionDetails
import app.transactions.items.Invoice

/**
 * Элемент для вывода информации о транзакции
 * @property invoice - объект инвойса, по которому выводится информация о транзакции
 * */
private class InvoiceItem(
    private val invoice: Invoice
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // All rendering is left to TransactionDetails; the lazy item scope is not used.
        TransactionDetails(invoice)
    }
}
