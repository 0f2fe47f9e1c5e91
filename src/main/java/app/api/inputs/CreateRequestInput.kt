/*
 * Holds amount and media directly, while requester, operation, paying user and account ids, and
 * message are each wrapped in n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class CreateRequestInput(
  val requesterAccountId: n0_2<String>,
  val operationId: n0_2<String>,
  val payingUserIds: n0_2<List<String>>,
  val payingAccountIds: n0_2<List<String>>,
  val amount: MoneyInput,
  val message: n0_2<String>,
  val media: List<MediaInput>
)
