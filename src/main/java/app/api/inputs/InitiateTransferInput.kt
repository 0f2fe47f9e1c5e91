/*
 * Operation ID, amount and media list are required; wallet, recipients, message and deposit
 * instrument are Optional without defaults, so callers must pass Absent explicitly.
 */
package app.api.inputs

import app.graphql.Optional

data class InitiateTransferInput(
  val operationId: String,
  val fromWalletId: Optional<String>,
  val toUserIds: Optional<List<String>>,
  val toAccountIds: Optional<List<String>>,
  val amount: MoneyInput,
  val message: Optional<String>,
  val media: List<MediaInput>,
  val depositInstrument: Optional<DepositInstrumentInput>
)
