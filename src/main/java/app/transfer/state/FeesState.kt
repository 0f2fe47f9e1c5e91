/*
 * States of a transfer fee lookup: idle, loading, loaded with transfer parameters, or unavailable.
 */
package app.transfer.state

import app.transactions.items.TransferParams

sealed class FeesState {
    object IdleFees : FeesState()
    object LoadingFees : FeesState()
    data class Loaded(val feesResponse: TransferParams) : FeesState()
    object UnavailableFees : FeesState()
}
