/*
 * Identifies the wallet whose limits are requested, by id only.
 */
package app.api.inputs

data class WalletLimitsInput(
  val walletId: String
)
