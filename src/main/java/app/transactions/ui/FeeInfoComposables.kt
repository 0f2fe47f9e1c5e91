/*
 * Text for the fee info toggle, always drawn in the secondary label colour.
 */
package app.transactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.components.ThemedText
import com.solsario.app.R

/**
 * The flag picks the string: expanded shows the hide-info text, and collapsed shows the show-info
 * text.
 */
val feeInfoComposable: @Composable (Boolean) -> Unit = { expanded ->
    if (expanded) {
        ThemedText(
            stringResource(R.string.feesTransactionDetailsHideInfo),
            color = colorResource(R.color.colorLabelSecondary)
        )
    } else {
        ThemedText(
            stringResource(R.string.feesTransactionDetailsShowInfo),
            color = colorResource(R.color.colorLabelSecondary)
        )
    }
}
