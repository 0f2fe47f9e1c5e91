/*
 * Holds a reusable lazy list item lambda that shows the localized title heading the list of all
 * cashouts.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.transactions.ui.TitleText
import com.solsario.app.R

object CashoutComposables {
    val titleComposable: @Composable LazyItemScope.() -> Unit = {
        TitleText(stringResource(R.string.withdrawalDetailsScreenAllCashoutsListTitle))
    }
}
