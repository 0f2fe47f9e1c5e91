/*
 * Wraps one required instrument ID string and serves as InitiateWithdrawalInput's withdrawal
 * instrument.
 */
package app.api.inputs

data class WithdrawalInstrumentInput(
    val instrumentId: String
)
