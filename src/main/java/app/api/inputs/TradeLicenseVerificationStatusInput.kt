/*
 * Names the account whose trade licence verification status is queried.
 */
package app.api.inputs

data class TradeLicenseVerificationStatusInput(
  val accountId: String
)
