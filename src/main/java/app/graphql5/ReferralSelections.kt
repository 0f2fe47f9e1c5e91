/*
 * Builds the sent-referral list. It starts with __typename, then adds a
 * ConditionalSelections.create entry for "SentReferral" over ReferralReward.referralSelections,
 * then a refereeV2 field. The nested list of refereeV2 is accountSelections, which holds
 * __typename plus an "Account" entry over AccountInfo.accountInfoSelections. accountSelections is
 * assigned first because refereeV2 reads it.
 */
package app.graphql5

import builders.ConditionalSelections
import app.api.inputs.AccountSchema
import app.api.inputs.StringScalar

/** Compiled selection sets of a sent referral and its referee account. */
@Suppress("ClassName", "unused")
internal object ReferralSelections {
  val accountSelections: List<d9.w_2>
  @JvmField val sentReferralSelections: List<d9.w_2>
  init {
    val accountArray = arrayOfNulls<d9.w_2>(2)
    val stringType = StringScalar.schema
    accountArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    accountArray[1] = ConditionalSelections.create(AccountInfo.accountInfoSelections, "selections", "Account", a8.a_2.X("Account"), x10.z_2.a, AccountInfo.accountInfoSelections)
    accountSelections = a8.a_2.Y(*accountArray)

    // There are three slots, and they mix d9.q_2 and ConditionalSelections.create results, so the
    // array is typed d9.w_2.
    val sentReferralArray = arrayOfNulls<d9.w_2>(3)
    sentReferralArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    sentReferralArray[1] = ConditionalSelections.create(ReferralReward.referralSelections, "selections", "SentReferral", a8.a_2.X("SentReferral"), x10.z_2.a, ReferralReward.referralSelections)
    sentReferralArray[2] = d9.q_2(
      "refereeV2",
      AccountSchema.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      accountSelections,
    )
    sentReferralSelections = a8.a_2.Y(*sentReferralArray)
  }
}
