/*
 * Destinations a transfer can have: none, another user, an external transfer, internal, a deposit
 * or withdrawal instrument, or the unknown, pending and no-counterparty markers.
 */
package app.transfer.state

sealed class TransferTarget {
    object EmptyTarget : TransferTarget()
    data class WithOtherUser(val userId: String) : TransferTarget()
    /**
     * Unlike the other data targets, its key may be null.
     */
    data class ExternalTransfer(val fingerprint: String?) : TransferTarget()
    object InternalTarget : TransferTarget()
    data class DepositInstrument(val instrumentId: String) : TransferTarget()
    data class WithdrawalInstrument(val instrumentId: String) : TransferTarget()
    object UnknownTarget : TransferTarget()
    object PendingTarget : TransferTarget()
    /** An invoice with no counterparty: nothing to list beside it. */
    object NoCounterpartyTarget : TransferTarget()
}
