package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.CounterpartyTitle
import app.transactions.items.Transfer

/**
 * Элемент для отображения заголовка контрагента перевода
 * @property state - объект перевода
 * */
private class InvoiceStateSection (
    private val state: Transfer
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // Takes the whole transfer, unlike InvoiceStateItem, which passes on only its
        // counterparty.
        CounterpartyTitle(state)
    }
}
