/*
 * Renders one transaction list row as Compose UI. TransactionItem wraps TransactionItemContent in
 * a tappable, logged box and may overlay an animation badge. The content places an optional avatar
 * beside a column holding the date or title, the signed amount, a pending marker and a note, then
 * adds a comment and media for detailed transactions. The isCompact flag passes down from
 * TransactionItem to pick the avatar-and-title layout or the timestamp-only layout, and it also
 * sets the attachment indent. Title and subtitle text come from getTitle and getSubtitle, which
 * take the current Android context.
 */
package app.transactions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.buttons.PrimaryText
import app.buttons.SymbolAvatar
import app.buttons.ThemedText
import app.common.formatting.parseTimestamp
import app.common.utilities.DateFormats
import app.compose.tappable.tappableWithLog
import app.models.TransactionDataSource
import app.models.TransactionDetails
import app.transactions.items.Transaction
import app.transfer.state.Sign
import app.transfer.state.TransactionStatusPending
import com.solsario.app.R

@Composable
fun TransactionItem(
    transaction: Transaction,
    isCompact: Boolean = false,
    onTransactionTap: (Transaction) -> Unit,
    transactionAnimationDurationProvider: TransactionDataSource
) =
    Box(
        modifier = Modifier.tappableWithLog("TransactionComposableItem") {
            onTransactionTap(transaction)
        },
        contentAlignment = Alignment.TopStart
    ) {
        TransactionItemContent(transaction = transaction, isCompact = isCompact)

        val createdAtDate = DateFormats.parseTimestamp(transaction.createdAt.source)

        // The animation appears only for Plus-signed transactions whose creation timestamp parses,
        // so an unparseable timestamp skips it without error. Because it is declared after the
        // content in the Box, it draws on top.
        if (transaction.type == Sign.Plus && createdAtDate != null) {
            NewTransactionAnimation(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.large))
                    .align(Alignment.TopEnd)
                    .padding(top = dimensionResource(id = R.dimen.tiny)),
                durationProvider = transactionAnimationDurationProvider,
                id = transaction.id,
                date = createdAtDate
            )
        }
    }

@Composable
fun TransactionItemContent(transaction: Transaction, isCompact: Boolean) {
    val avatarSize = dimensionResource(id = R.dimen.avatarMedium)
    Column(
        modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen.standard))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.standard))
        ) {
            if (!isCompact) {
                SymbolAvatar(
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.mini))
                        .size(avatarSize),
                    profile = transaction.counterparty
                )
            }

            Column(
                modifier = Modifier.alignByBaseline()
            ) {
                Row(
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.supperMicro))
                ) {
                    // The date or title takes the remaining width through weight, which pushes the
                    // amount group to the end of the row.
                    TransactionDate(
                        showTimestamp = isCompact,
                        transaction = transaction
                    )

                    Row {
                        TransactionSignedAmount(transaction = transaction)

                        // The pending icon follows the amount only when the status equals
                        // TransactionStatusPending.
                        if (transaction.status == TransactionStatusPending) PendingTransactionIcon()
                    }
                }

                TransactionNote(transaction = transaction)
            }
        }

        if (transaction is TransactionDetails) {
            // The offset lines the attachments up with the text column. When not compact, it
            // equals the avatar's end padding plus its size, so if mini were 8dp and avatarMedium
            // 40dp, the comment would start at standard + 48dp. Compact items have no avatar, so
            // the offset is 0dp.
            val attachmentsOffset =
                if (isCompact) 0.dp else dimensionResource(R.dimen.mini) + avatarSize
            // The subtitle flag tells the attachments whether a note line sits above, and that
            // decides the comment's top padding.
            TransactionAttachments(
                transactionDetails = transaction,
                attachmentsOffset,
                transaction.getSubtitle(LocalContext.current).isNullOrEmpty().not()
            )
        }
    }
}

@Composable
fun TransactionNote(transaction: Transaction) {
    // A null or empty subtitle returns early so no blank line is drawn, and the note is limited to
    // one line.
    val note = transaction.getSubtitle(LocalContext.current)
        .takeIf { !it.isNullOrEmpty() } ?: return

    ThemedText(
        text = note,
        color = colorResource(id = R.color.colorLabelSecondary),
        maxLines = 1
    )
}

@Composable
fun TransactionAttachments(
    transactionDetails: TransactionDetails,
    startOffset: Dp,
    hasSubtitle: Boolean
) {
    val comment = transactionDetails.summary
    // Only a null summary skips the comment; an empty string is still passed to MessageText.
    if (comment != null) {
        MessageText(
            message = comment,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.standard) + startOffset,
                top = if (hasSubtitle) dimensionResource(R.dimen.mini) else 0.dp,
                end = dimensionResource(R.dimen.standard)
            )
        )
    }

    // An empty media list becomes null and is skipped. The media row's start padding is only the
    // offset, without the standard padding added to the comment above.
    val attachments = transactionDetails.media.takeIf {
        it.isNotEmpty()
    }
    if (attachments != null) {
        MediaRow(
            media = attachments,
            startPadding = startOffset,
            itemWidth = dimensionResource(R.dimen.xLarge)
        )
    }
}

@Composable
fun RowScope.TransactionDate(showTimestamp: Boolean, transaction: Transaction) {
    // Compact items show the creation time instead of the title.
    val transactionTime = if (showTimestamp) {
        // Inside with, the format for this pattern becomes the receiver of parseTimestamp, so it
        // shapes the creation time shown.
        with(DateFormats.getDateFormat(format = "dd MMMM, HH:mm")) {
            parseTimestamp(transaction.createdAt.source)
        }
    } else {
        transaction.getTitle(LocalContext.current)
    }

    PrimaryText(
        text = transactionTime,
        modifier = Modifier
            .weight(1f)
            .padding(end = dimensionResource(id = R.dimen.mini)),
        maxLines = 1
    )
}
