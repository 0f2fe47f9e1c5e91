/*
 * What a transaction's details show: an optional summary, the counterparty and attached media.
 */
package app.models

import app.transactions.items.MessageContent
import com.solsario.app.features.transactions.models.Media

interface TransactionDetails {

    val summary: MessageContent?

    val counterparty: NamedEntity

    val media: List<Media>
}
