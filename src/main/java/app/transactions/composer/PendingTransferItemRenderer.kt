/*
 * Compose renderer for an outgoing transfer that is still pending. It builds a title from the
 * recipients' names, a debit amount line and a fixed subtitle. It then draws the first recipient's
 * avatar beside a column. The column holds a title row, with the amount and a tinted pending icon,
 * above a caption.
 */
package app.transactions.composer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.transactions.items.OutgoingTransactionListItem
import app.buttons.SymbolAvatar as AccountAvatar
import app.buttons.CaptionText
import app.buttons.BodyText as RegularText
import app.ui.listitem.ComposeListItemAdapter
import androidx.compose.foundation.layout.Spacer as HorizontalSpacer
import app.user.accounts.primaryDisplayNameOrZiiname
import com.solsario.app.R

class PendingTransferItemRenderer : ComposeListItemAdapter<OutgoingTransactionListItem>(OutgoingTransactionListItem::class) {
    /**
     * Keyed by the transfer id, so list diffing tracks the same transfer across updates.
     */
    override fun OutgoingTransactionListItem.itemKey(): Any = id

    @Composable
    override fun bindItem(item: OutgoingTransactionListItem) {
        val accounts = item.recipients
        // A single recipient uses its name field directly. Otherwise each recipient's
        // primaryDisplayNameOrZiiname is joined with the localized comma separator. An empty
        // recipient list also takes the join branch and yields an empty string.
        val names = if (accounts.size == 1) {
            accounts[0].name
        } else {
            accounts.joinToString(separator = stringResource(R.string.commonCommaWithSpace)) {
                it.primaryDisplayNameOrZiiname()
            }
        }
        val title = stringResource(R.string.commonToTemplate, names)
        val status = stringResource(R.string.commonDebitAmountTemplate, item.amount.formatted())
        val description = stringResource(R.string.transactionsPendingTransferSubtitle)
        Row(modifier = Modifier.padding(dimensionResource(R.dimen.standard))) {
            // firstOrNull passes a null profile for an empty recipient list instead of throwing.
            AccountAvatar(
                modifier = Modifier.size(dimensionResource(R.dimen.avatarMedium)),
                profile = accounts.firstOrNull(),
            )
            Column(modifier = Modifier.padding(start = dimensionResource(R.dimen.mini)).alignByBaseline()) {
                Row(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.supperMicro))) {
                    RegularText(
                        text = title,
                        modifier = Modifier.weight(1f).padding(end = dimensionResource(R.dimen.mini)),
                    )
                    Row {
                        RegularText(text = status, color = colorResource(R.color.colorLabelSecondary))
                        HorizontalSpacer(modifier = Modifier.width(dimensionResource(R.dimen.micro)))
                        // The subtitle string does double duty: it is the icon's content
                        // description and the caption below.
                        Image(
                            painter = painterResource(R.drawable.pending),
                            contentDescription = description,
                            modifier = Modifier.size(dimensionResource(R.dimen.mini)).alignByBaseline(),
                            colorFilter = ColorFilter.tint(colorResource(R.color.colorLabelPlaceholder)),
                        )
                    }
                }
                CaptionText(text = description, color = colorResource(R.color.colorLabelSecondary))
            }
        }
    }
}
