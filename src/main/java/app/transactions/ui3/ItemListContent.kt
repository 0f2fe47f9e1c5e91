package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.TransactionBreakdownCard
import kotlinx.coroutines.flow.Flow
import app.transactions.items.TransactionBreakdownLine

/**
 * Элемент для вывода списка на экране
 * @property items - список элементов для отображения
 * @property isLoading - поток с состоянием загрузки списка
 * @property onClick - обработчик нажатия
 * */
private class ItemListContent(
    private val items: List<TransactionBreakdownLine>,
    private val isLoading: Flow<Boolean>,
    private val onClick: () -> Unit
) : LazyItemContent {
    /**
     * The list is fixed at construction, so new items need a new instance, while loading state can
     * change through the flow.
     */
    @Composable
    override fun LazyItemScope.invoke() {
        TransactionBreakdownCard(items, isLoading, onClick)
    }
}
