package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** One item of a transaction's lazy detail list: draws itself in the item's scope. */
interface LazyItemContent {
    @Composable
    fun LazyItemScope.invoke()
}
