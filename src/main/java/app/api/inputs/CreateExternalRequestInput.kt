/*
 * Bundles amount and media with n0_2-wrapped requester, message and invoice flag.
 */
package app.api.inputs

import app.graphql.n0_2

data class CreateExternalRequestInput(
  val requesterAccountId: n0_2<String>,
  val amount: MoneyInput,
  val message: n0_2<String>,
  val media: List<MediaInput>,
  val createInvoice: n0_2<Boolean>
)
