/*
 * Pairs a transaction id with an account id wrapped in n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class TransactionByIdInput(
  val id: String,
  val accountId: n0_2<String>
)
