package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.TransactionBreakdownCard
import kotlinx.coroutines.flow.Flow
import app.transactions.items.TransactionBreakdownLine

/**
 * Секция для вывода списка на экране
 * @property items - список элементов для отображения
 * @property isLoading - поток с состоянием загрузки списка
 * @property onClick - обработчик нажатия
 * */
private class ItemListSection(
    private val items: List<TransactionBreakdownLine>,
    private val isLoading: Flow<Boolean>,
    private val onClick: () -> Unit
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // Items and the loading flow are handed on unchanged; how an empty list or loading state
        // is shown is decided by TransactionBreakdownCard.
        TransactionBreakdownCard(items, isLoading, onClick)
    }
}
