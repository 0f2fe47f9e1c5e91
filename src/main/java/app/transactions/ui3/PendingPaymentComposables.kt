/*
 * Provides the pending-payment notice as a ready-made lazy-list item lambda.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.buttons.ItemDetails
import app.ui.state.ActionCardState
import com.solsario.app.R

object PendingPaymentComposables {
    /**
     * Passes string resource IDs rather than text, through ActionCardState, and pads the card by
     * the standard dimension on every side.
     */
    val pendingPaymentItem: @Composable LazyItemScope.() -> Unit = {
        ItemDetails(
            modifier   = Modifier.padding(dimensionResource(R.dimen.standard)),
            item       = ActionCardState(
                titleRes    = R.string.transactiondetailspendingpaymentcardtitle,
                subtitleRes = R.string.transactiondetailspendingpaymentcard
            )
        )
    }
}
