package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.TransactionDetailsSection
import kotlinx.coroutines.flow.Flow
import app.transactions.items.Transfer
import app.models.UserProfile

/**
 * Элемент для вывода деталей перевода
 * @property state - объект перевода
 * @property transactions - поток с профилем пользователя
 * */
private class TransactionsItem(
    private val state: Transfer,
    private val transactions: Flow<UserProfile?>
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // This item never reads the profile flow itself; it is handed on unchanged to
        // TransactionDetailsSection.
        TransactionDetailsSection(state, transactions)
    }
}
