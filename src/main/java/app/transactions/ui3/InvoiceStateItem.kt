package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.CounterpartyUsername
import app.transactions.items.Transfer

/**
 * Элемент для вывода имени пользователя контрагента
 * @property state - объект перевода у которого берется контрагент
 * */
private class InvoiceStateItem(
    private val state: Transfer
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // Only the counterparty is passed on, and the lazy item scope is not used.
        CounterpartyUsername(state.counterparty)
    }
}
