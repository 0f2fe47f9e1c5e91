/*
 * Supplies the header item for the list of top-ups made from one card, as a LazyItemScope lambda.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.transactions.ui.TitleText
import com.solsario.app.R

object TopUpsComposables {
    val topUpsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        TitleText(stringResource(R.string.topUpDetailsTopUpsFromThisCardListHeader))
    }
}
