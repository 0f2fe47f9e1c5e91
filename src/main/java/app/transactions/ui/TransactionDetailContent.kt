/*
 * Shows a transaction's details as a centered creation date, a large counterparty avatar and a
 * one-line amount with an optional pending marker. TransactionDetails stacks these in a column and
 * delegates the amount to AmountLabel. AmountLabel colors the whole label by the transaction's
 * status and splits it into a primary-styled amount and a secondary-styled currency code.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.buttons.SymbolAvatar
import app.buttons.ThemedText
import app.common.utilities.DateFormats
import theme.LocalTypography
import app.transaction.fees.statusColor
import app.transactions.items.PlatformCounterparty as AppCounterparty
import app.transactions.items.Transaction
import app.transfer.state.TransactionStatusPending
import com.solsario.app.R

@Composable
fun TransactionDetails(transaction: Transaction) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The pattern gives a two-digit day, the full month name, the year and 12-hour time with
        // an AM/PM marker, formatted from the transaction's creation time (epoch milliseconds).
        val fullDate = DateFormats.getDateFormat("dd MMMM yyyy, h:mm a")
            .format(DateFormats.parseTimestamp(transaction.createdAt.source))


        // The date is centered on its own, while the column keeps start alignment for any child
        // that sets no alignment.
        ThemedText(
            fullDate, modifier = Modifier
                .padding(top = dimensionResource(R.dimen.large))
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.colorLabelSecondary)
        )

        // Any counterparty of this type is replaced by a new instance built from the medium avatar
        // dimension; every other counterparty reaches the avatar unchanged.
        val counterparty = if (transaction.counterparty is AppCounterparty) {
            AppCounterparty(R.dimen.avatarMedium)
        } else {
            transaction.counterparty
        }

        SymbolAvatar(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.medium))
                .size(dimensionResource(R.dimen.avatarLarge))
                .align(Alignment.CenterHorizontally),
            counterparty
        )
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.standard))
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AmountLabel(transaction)
            // The marker is added only when the status equals the pending value, and it sits to
            // the right of the amount in the same row.
            if (transaction.status == TransactionStatusPending) {
                PendingTransactionIcon(dimensionResource(R.dimen.standard))
            }
        }
    }
}

@Composable
fun AmountLabel(transaction: Transaction) {
    val resourceId = transaction.statusColor()
    val color: Color = colorResource(resourceId)
    val typography = LocalTypography.current
    val primaryStyle = typography.primary.copy(color = color)
    val secondaryStyle = typography.secondary.copy(color = color)
    val amount =
        buildAnnotatedString {
            // This is U+00A0, a no-break space, so the currency code stays on the same line as the
            // amount.
            val breakingSpace = "\u00A0"
            withStyle(primaryStyle.toSpanStyle()) {
                // The display name and amount are appended with no separator, so any gap between
                // them must come from the strings themselves.
                append(transaction.displayName)
                append(transaction.amount.string())
                append(breakingSpace)
            }
            withStyle(secondaryStyle.toSpanStyle()) {
                append(transaction.amount.currencyCode.code)
            }
        }
    // A label longer than one line is cut off rather than wrapped.
    Text(amount, maxLines = 1)
}
