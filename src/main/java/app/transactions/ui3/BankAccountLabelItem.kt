/*
 * Renders a caption, inside a lazy list item, naming the bank that receives a withdrawal's
 * cashout.
 */
package app.transactions.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.transactions.items.Withdrawal
import app.buttons.CaptionText
import com.solsario.app.R

@Composable
fun LazyItemScope.BankAccountLabelItem(transaction: Withdrawal) {
    // The counterparty's beneficiary bank is substituted into the format argument of the localized
    // string.
    CaptionText(
        stringResource(
            R.string.withdrawalDetailsScreenCashoutToBankAccount,
            transaction.counterparty.beneficiaryBank
        )
    )
}
