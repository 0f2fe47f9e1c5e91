package app.graphql4

import app.api.inputs.ReferralStatus
import app.api.inputs.ReferralType

/**
 * The base fields of a sent referral (BaseSentReferralFragment); SentReferralFragment2 adds refereeV2 around it.
 */
data class SentReferralFragment(
  val inviteId: String,
  val status: ReferralStatus,
  val type: ReferralType,
  val reward: Reward,
  val rewardRevealed: Boolean,
  val refereeName: String,
) : d9.e0_2.a_2 {
  data class Reward(val __typename: String, val moneyFragment: MoneyFragment)
}
