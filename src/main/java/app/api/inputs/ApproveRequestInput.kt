/*
 * Pairs a request id with a deposit instrument input wrapped in n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class ApproveRequestInput(
  val id: String,
  val depositInstrument: n0_2<DepositInstrumentInput>
)
