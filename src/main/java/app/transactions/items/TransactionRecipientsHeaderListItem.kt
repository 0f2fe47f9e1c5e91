/*
 * Header row data pairing heading text with a currency code, as a StabilityMarker.
 */
package app.transactions.items

import app.common.StabilityMarker
import com.solsario.library.money.models.CurrencyCode

data class TransactionRecipientsHeaderListItem(
    val headerText: String,
    val currencyCode: CurrencyCode
) : StabilityMarker()
