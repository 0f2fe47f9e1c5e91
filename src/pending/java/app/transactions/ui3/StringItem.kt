package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Элемент для отображения строкового текста
 * @property text - текст для вывода на экран
 * */
private class StringItem(
    private val text: String
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Shows the text unchanged in secondary style; the lazy item scope is not used.
        SecondaryText(content = text)
    }
}
