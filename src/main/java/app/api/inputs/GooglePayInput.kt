/*
 * Wraps the single token string for a Google Pay payment.
 */
package app.api.inputs

data class GooglePayInput(
  val token: String
)
