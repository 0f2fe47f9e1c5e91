/*
 * Renders a transaction as a single line of styled text, with its display name and amount filled
 * into a string template and its color chosen by the transaction's status.
 */
package app.transactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.buttons.StyledText
import app.transaction.fees.statusColor
import app.transactions.items.Transaction
import com.solsario.app.R

@Composable
internal fun TransactionSignedAmount(
  transaction: Transaction
) {
  val text = stringResource(
    R.string.transactionsSignedAmountTemplate,
    transaction.displayName,
    transaction.amount.string()
  )
  StyledText(
    text = text,
    color = colorResource(
      transaction.statusColor()
    ),
    maxLines = 1
  )
}
