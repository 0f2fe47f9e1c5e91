/*
 * Footer row data holding a text line and a total amount, as a StabilityMarker.
 */
package app.transactions.items

import app.common.StabilityMarker
import com.solsario.library.money.models.Money

data class TransactionRecipientsFooterListItem(
    val text: String,
    val totalAmount: Money
) : StabilityMarker()
