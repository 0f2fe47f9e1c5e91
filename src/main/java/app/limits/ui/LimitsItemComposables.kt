/*
 * Supplies ready-made rows for a lazy list on the limits screen: a title label and four rows that
 * each pair an icon drawable with a label string through LimitsItemRow. Each row is a value of
 * type @Composable LazyItemScope.() -> Unit, the type that Compose's LazyListScope.item takes as
 * content, so each one can be handed straight to a list.
 */
package app.limits.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.buttons.BodyText
import com.solsario.app.R

object LimitsItemComposables {

    /**
     * Only the top gets padding (the small dimension), which separates the title from whatever
     * sits above it.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        BodyText(
            text = stringResource(R.string.limitsScreenTitleLabel),
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.small),
            )
        )
    }

    /**
     * This row and ziiLinkItem use the same ic_link icon; only their label strings differ.
     */
    val paymentFeesItem: @Composable LazyItemScope.() -> Unit = {
        LimitsItemRow(
            drawable = R.drawable.ic_link,
            content = R.string.limitsScreenPaymentFeesLimitLabel,
        )
    }

    val monthlyTransferItem: @Composable LazyItemScope.() -> Unit = {
        LimitsItemRow(
            drawable = R.drawable.ic_send,
            content = R.string.limitsScreenMonthlyTransferLimitLabel,
        )
    }

    val ziiLinkItem: @Composable LazyItemScope.() -> Unit = {
        LimitsItemRow(
            drawable = R.drawable.ic_link,
            content = R.string.limitsScreenZiiLinkTransferLabel,
        )
    }

    val walletBalanceItem: @Composable LazyItemScope.() -> Unit = {
        LimitsItemRow(
            drawable = R.drawable.ic_visibility_on,
            content = R.string.limitsScreenSolsarioWalletBalanceLabel,
        )
    }
}
