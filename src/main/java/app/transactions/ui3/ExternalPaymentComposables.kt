/*
 * Holds reusable list-item bodies for the external payment details screen. Each is a composable
 * lambda with a LazyItemScope receiver, so it can be passed straight to item(content = ...).
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.buttons.ThemedText
import app.transactions.ui.TitleText
import com.solsario.app.R

object ExternalPaymentComposables {

    /**
     * Secondary-coloured label for a payment whose sender is unknown, pushed down by the micro
     * spacing.
     */
    val externalTitleItem:              @Composable LazyItemScope.() -> Unit = {
        ThemedText(
            text       = stringResource(R.string.transactionsExternalTitleFromUnknownUser),
            modifier   = Modifier.padding(top = dimensionResource(R.dimen.micro)),
            color      = colorResource(id = R.color.colorLabelSecondary)
        )
    }

    val externalPaymentHeaderItem:      @Composable LazyItemScope.() -> Unit = {
        TitleText(
            stringResource(R.string.externalPaymentDetailsListHeader))
    }
}
