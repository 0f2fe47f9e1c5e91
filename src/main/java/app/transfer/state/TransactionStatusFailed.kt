/*
 * Failed transaction status; its optional message defaults to null when omitted.
 */
package app.transfer.state

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionStatusFailed(
    val message: String? = null,
): CardParcelable()
