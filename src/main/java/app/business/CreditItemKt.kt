/*
 * Renders one row for a transactions section header, with its title at the start and its summary
 * amount pushed to the far end. The amount goes through the credit template only when it is above
 * zero.
 */
package app.business

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.solsario.app.R
import com.solsario.library.money.models.Money

import app.buttons.BodyText

import app.transactions.items.TransactionsSectionHeader

@Composable
fun CreditItem(
    item: TransactionsSectionHeader
) {
    Row(modifier = Modifier.fillMaxWidth(1.0f).padding(dimensionResource(R.dimen.standard)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        BodyText(
            text = item.title,
            color = colorResource(id = R.color.colorLabelSecondary)
        )
        // With fill = true the weighted spacer takes all width left over after both texts, which
        // pushes the amount to the end edge.
        Spacer(modifier = Modifier.weight(1.0f, fill = true))
        val moneyZero = Money.zero
        val moneyWithFee = item.summary
        // Positive amounts are shown as a credit
        BodyText(
            text = if (moneyWithFee.compareTo(moneyZero) > 0) {
                // Only strictly positive amounts reach this branch, and the template receives the
                // text already formatted by string().
                stringResource(id = R.string.commonCreditAmountTemplate, moneyWithFee.string())
            } else {
                // Zero and negative summaries land here and show string() unchanged, so a zero
                // summary is displayed without the credit template.
                moneyWithFee.string()
            },
            color = colorResource(id = R.color.colorLabelSecondary)
        )
    }
}
