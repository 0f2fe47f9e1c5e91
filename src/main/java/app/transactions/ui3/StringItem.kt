package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transactions.ui.SecondaryText

/**
 * Элемент для отображения строкового текста
 * @property text - текст для вывода на экран
 * */
private class StringItem(
    private val text: String
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // Shows the text unchanged in secondary style; the lazy item scope is not used.
        SecondaryText(text = text)
    }
}
