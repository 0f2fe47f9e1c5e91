/*
 * Carries the account id used to check referral flow access.
 */
package app.api.inputs

data class ReferralFlowAccessInput(
  val accountId: String
)
