/*
 * Defines the AccountReferrals GraphQL query for one account. It holds the operation id and name,
 * the query text with all its fragments, how the accountId variable is written, the root selection
 * of the response, and the adapter that reads the response. The result reaches the caller as Data
 * → Account → Referrals, whose sent, received and bonus parts mirror the selection set in the
 * query text.
 */
package app.graphql3

import app.graphql.adapter.AccountFieldAdapter
import app.graphql4.AccountFragment
import app.graphql4.MoneyFragment
import fragments.SentReferralFragment
import app.api.inputs.QuerySchema
import app.api.inputs.ReferralStatus
import app.api.inputs.ReferralType
import app.graphql2.ReferralsQueries

data class AccountReferralsQuery(
  val accountId: String,
) : d9.p0_2<AccountReferralsQuery.Data> {
  /**
   * Fixed constant returned as is on every call; it is not computed from the query text at
   * runtime.
   */
  override fun id(): String = "6c567e85da5f34afac56755c1e615158b88aef8c946defce881111fc2b77895e"

  override fun name(): String  = "AccountReferrals"

  // Query document
  override fun c(): String =
    "query AccountReferrals(\$accountId: ID!) { account(input: { id: \$accountId } ) { referrals { sentReferrals { __typename ...SentReferralFragment } receivedReferral { inviteId status type reward { __typename ...MoneyFragment } rewardRevealed referrerV2 { __typename ...AccountFragment } } bonusReferral { numberOfReferralsRequired currentNumberOfReferrals } } } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment BaseSentReferralFragment on SentReferral { inviteId status type reward { __typename ...MoneyFragment } rewardRevealed refereeName }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }  fragment SentReferralFragment on SentReferral { __typename ...BaseSentReferralFragment refereeV2 { __typename ...AccountFragment } }"

  // Writes the query variables
  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2
  ) {
    with(writer) {
      // The variable name is written before its value. The value goes through d9.c_2.a with the
      // same customScalarAdapters that were passed in.
      j0("accountId")
      d9.c_2.a.o(writer, customScalarAdapters, accountId)
    }
  }

    // Root field of the response
    override fun d(): d9.q_2 = d9.q_2(
      "data",
    QuerySchema.type,
    null,
    emptyList(),
    emptyList(),
    ReferralsQueries.accountReferralsFields,
  )

  // Response adapter
  override fun a(): d9.k0_2<AccountReferralsQuery.Data> =
    d9.k0_2(AccountFieldAdapter, false)

data class Data(
    val account: Account,
  ) : d9.p0_2.a_2

data class Account(
    val referrals: Referrals?,
  )

/**
 * sentReferrals is non-null but can be an empty list. receivedReferral and bonusReferral are
 * nullable, so callers must handle an account without them.
 */
data class Referrals(
    val sentReferrals: List<SentReferral>,
    val receivedReferral: ReceivedReferral?,
    val bonusReferral: BonusReferral?,
  )

/**
 * __typename holds the query's __typename field, and the remaining selected fields are held in
 * SentReferralFragment.
 */
data class SentReferral(
    val __typename: String,
    public val sentReferralFragment: SentReferralFragment,
  )

data class ReceivedReferral(
    val inviteId: String,
    val status: ReferralStatus,
    val type: ReferralType,
    val reward: Reward,
    val rewardRevealed: Boolean,
    val referrerV2: ReferrerV2,
  )

data class Reward(
    val __typename: String,
    public val moneyFragment: MoneyFragment,
  )

data class ReferrerV2(
    val __typename: String,
    public val accountFragment: AccountFragment,
  )

/**
 * The two counts arrive as plain Ints. The number still needed is their difference: for example, a
 * required value of 5 and a current value of 2 leaves 3.
 */
data class BonusReferral(
    val numberOfReferralsRequired: Int,
    val currentNumberOfReferrals: Int,
  )
}
