/*
 * Wraps a Network2 client in suspend calls that build referral GraphQL queries and mutations for
 * an account and return each response as a Result. Queries go through client.query and mutations
 * through client.mutate; each method then maps the response down to the field its caller needs,
 * and a failure from the client passes through map unchanged. Sent referrals are turned into local
 * Referral models by a private extension that drops incomplete entries. The only shared state is
 * the client, so the methods can be called in any order.
 */
package app.promotion

import app.api.inputs.AcceptReferralInput
import app.api.inputs.ContactInputV2
import app.api.inputs.ReferContactsInput
import app.api.inputs.ReferralCopyInput
import app.api.inputs.ReferralFlowAccess
import app.api.inputs.ReferralFlowAccessInput
import app.api.inputs.RevealRewardInput
import app.graphql3.AcceptReferralMutation
import app.graphql3.AccountReferralsQuery
import app.graphql3.ReferContactsMutation
import app.graphql3.ReferralCopyQuery
import app.graphql3.ReferralFlowAccessQuery
import app.graphql3.RevealRewardsMutation
import app.graphql4.SentReferralFragment2
import app.graphql4.SentReferralFragment
import app.invite.mapping.toLocalReferralStatus
import app.network2.Network2
import app.transaction.fees.toMoney
import app.user.mapping.toAccount
import elderio.wrapInList
import com.google.android.gms.internal.measurement.u5_2
import com.solsario.app.features.invite.models.Referral
import com.solsario.app.features.invite.models.ReferralBonus
import app.graphql.n0_2

class ReferralApi(
    private val client: Network2,
) {




    suspend fun referralCopy(accountId: String): Result<ReferralCopyQuery.ReferralCopy> {
        val input = ReferralCopyInput(
            accountId = accountId
        )

        // Only the referralCopy field of a successful response is kept.
        return client.query(ReferralCopyQuery(
            input = n0_2.b_2(input)
        )).map { it.referralCopy }


    }

    suspend fun referralFlowAccess(accountId: String): Result<ReferralFlowAccess> {
        return client.query(ReferralFlowAccessQuery(
            input = n0_2.b_2(
                ReferralFlowAccessInput(
                    accountId = accountId
                )
            )
        )).map { it.referralFlowAccess }
    }

    suspend fun acceptReferral(
        inviteId: String,
        referralType: String,
        referralCode: String?,
        name: String,
    ): Result<Boolean> {

        // A null referralCode is sent as n0_2.a_2 and any other value is wrapped by n0_2.b_2, so
        // the two cases stay distinct in the input.
        val input = AcceptReferralInput(
            accountId = inviteId,
            refereeFirstName = referralType,
            referrerUsername = name,
            refereePhoneNumber = if (referralCode == null) n0_2.a_2 else n0_2.b_2(referralCode)
        )


        // The Result holds the server's acceptReferral flag, which is separate from a failed
        // request.
        return client.mutate(AcceptReferralMutation(input)).map { it.acceptReferral }

    }

    suspend fun referContact(
        accountId: String,
        name: String,
        phoneNumbers: List<String>,
    ): Result<SentReferralFragment> {
        // One contact carries the name and all the given phone numbers, and it is put in a
        // single-element list because the input's contacts field takes a list.
        val contact = wrapInList(ContactInputV2(
            firstName = name,
            phoneNumbers = phoneNumbers
        ))
        val result = client.mutate(ReferContactsMutation(
            input = ReferContactsInput(
                accountId = accountId,
                contacts = contact
            )
        ))
        // An empty response list becomes a failure instead of throwing
        return result.mapCatching { data ->
            data.referContacts.first().sentReferralFragment.baseSentReferralFragment
        }
    }

    suspend fun sentReferrals(accountId: String): Result<List<Referral>> {
        // sentReferrals, receivedReferral and referralBonus each build their own
        // AccountReferralsQuery and read different parts of the same response.
        val result = client.query(AccountReferralsQuery(
            accountId = accountId
        ))
        return result.map { data ->
            val sentReferrals =
                data.account.referrals?.sentReferrals ?: emptyList()

            val referrals = sentReferrals
                .map { it.sentReferralFragment }
                .toReferralList()
            referrals
        }
    }

    suspend fun receivedReferral(accountId: String): Result<AccountReferralsQuery.ReceivedReferral?> {
        val result = client.query(AccountReferralsQuery(
            accountId = accountId
        ))
        // The result is null when the account has no referrals block or no received referral.
        return result.map { data ->
            data.account.referrals?.receivedReferral
        }
    }

    suspend fun referralBonus(accountId: String): Result<ReferralBonus?> {
        val result = client.query(AccountReferralsQuery(accountId))
        return result.map { data ->
            val bonus = data.account.referrals?.bonusReferral
            // A missing bonus gives a successful Result holding null, which keeps it apart from a
            // failed request.
            if(bonus != null) {
                ReferralBonus(
                    numberOfReferralsRequired = bonus.numberOfReferralsRequired,
                    currentNumberOfReferrals = bonus.currentNumberOfReferrals
                )
            } else {
                null
            }
        }
    }

    suspend fun uploadContacts(inviteIds: List<String>, accountId: String): Result<Any?> {
        // The mutation's response data is returned as Any? without being mapped.
        return client.mutate(RevealRewardsMutation(
            input = RevealRewardInput(
                accountId = accountId,
                inviteIds = inviteIds
            )
        ))
    }

    // Referrals without a resolvable account, status or type are skipped
    private fun List<SentReferralFragment2>.toReferralList(): List<Referral> {
        // If refereeV2 is null, the account is null. Then status and type are never computed, and
        // mapNotNull drops that referral.
        return mapNotNull { referral ->
            val account = referral.refereeV2?.accountFragment?.toAccount()
            val details = referral.baseSentReferralFragment
            // Status is derived only once an account exists.
            val status = account?.let { details.status.toLocalReferralStatus() }
            // The type is looked up only after a status was found, so any missing step
            // short-circuits the rest of the chain to null.
            val type = status?.let { u5_2.k(details.type) }

            if (account != null && status != null && type != null) {
                Referral(
                    inviteId = details.inviteId,
                    refereeName = details.refereeName,
                    status = status,
                    type = type,
                    reward = details.reward.moneyFragment.toMoney(),
                    rewardRevealed = details.rewardRevealed,
                    refereeUser = account
                )
            } else {
                null
            }
        }
    }
}
