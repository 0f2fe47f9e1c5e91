/*
 * Requires operation ID, amount and withdrawal instrument; only the source wallet is Optional, and
 * it has no default.
 */
package app.api.inputs

import app.graphql.Optional

data class InitiateWithdrawalInput(
    val fromWalletId: Optional<String>,
    val operationId: String,
    val amount: MoneyInput,
    val withdrawalInstrument: WithdrawalInstrumentInput
)
