/*
 * Completed transaction status as a parcelable singleton with no data.
 */
package app.transfer.state

import kotlinx.parcelize.Parcelize

@Parcelize
object TransactionStatusCompleted : CardParcelable()
