package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.TransactionDetailsSection
import kotlinx.coroutines.flow.Flow
import app.transactions.items.Invoice
import app.models.UserProfile

/**
 * Секция для отображения деталей транзакции инвойса
 * @property invoice - инвойс, по которому выводится информация о транзакции
 * @property transactions - поток с профилем пользователя
 * */
private class TransactionsSection(
    private val invoice: Invoice,
    private val transactions: Flow<UserProfile?>
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // TransactionDetailsSection is also called with a Transfer in TransactionsItem; here the
        // invoice goes in, with the profile flow passed uncollected.
        TransactionDetailsSection(invoice, transactions)
    }
}
