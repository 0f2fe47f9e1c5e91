/*
 * Carries Apple Pay fields; cardholderName falls back to n0_2.a_2 when omitted.
 */
package app.api.inputs

import app.graphql.n0_2

data class ApplePayInput(
  val `data`: String,
  val network: String,
  val displayName: String,
  val transactionIdentifier: String,
  val cardholderName: n0_2<String> = n0_2.a_2
)
