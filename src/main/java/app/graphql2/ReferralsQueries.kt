/*
 * Builds the static selection tree for an account's referrals. accountReferralsFields takes an
 * 'input' map binding 'id' to x_2("accountId") and nests 'referrals', whose list holds three
 * branches: sentReferrals, receivedReferral and bonusReferral. The money, account and
 * sent-referral levels each pair __typename with a ConditionalSelections.fragment entry for one
 * type name, reusing lists from the app.graphql5 package. Each list is declared after everything
 * it nests, since the object's properties initialize top to bottom.
 */
package app.graphql2

import builders.ConditionalSelections
import app.graphql.o_2
import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.graphql5.AccountInfo
import app.graphql5.MoneyAmount
import app.graphql5.ReferralSelections
import app.api.inputs.AccountSchema
import app.api.inputs.BonusReferralSchema
import app.api.inputs.BooleanScalar
import app.api.inputs.IntScalar
import app.api.inputs.MoneySchema
import app.api.inputs.ReceivedReferralSchema
import app.api.inputs.ReferralStatus
import app.api.inputs.ReferralType
import app.api.inputs.ReferralsSchema
import app.api.inputs.SentReferralSchema
import app.api.inputs.StringScalar
import types.ListTypes

/** Compiled selections of the referrals query. */
object ReferralsQueries {

    /**
     * Passes ReferralSelections.sentReferralSelections as both the first and the last argument,
     * under the type name SentReferral.
     */
    @JvmField
    val sentReferralSelections: List<w_2> = listOf(
        q_2("__typename", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        ConditionalSelections.fragment(
            ReferralSelections.sentReferralSelections,
            "selections",
            "SentReferral",
            listOf("SentReferral"),
            emptyList(),
            ReferralSelections.sentReferralSelections
        )
    )

    @JvmField
    val moneySelections: List<w_2> = listOf(
        q_2("__typename", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        ConditionalSelections.fragment(
            MoneyAmount.moneyAmountFields,
            "selections",
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyAmount.moneyAmountFields
        )
    )

    /**
     * Reads AccountInfo.accountInfoSelections from app.graphql5, not AccountInfoQueries in this
     * package, so edits to AccountInfoQueries leave referrerV2 unchanged.
     */
    @JvmField
    val accountSelections: List<w_2> = listOf(
        q_2("__typename", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        ConditionalSelections.fragment(
            AccountInfo.accountInfoSelections,
            "selections",
            "Account",
            listOf("Account"),
            emptyList(),
            AccountInfo.accountInfoSelections
        )
    )

    /**
     * Holds the selections for the receivedReferral branch: plain entries plus reward, which nests
     * moneySelections, and referrerV2, which nests accountSelections. status and type take their
     * schemas from ReferralStatus.type and ReferralType.type.
     */
    @JvmField
    val referralFields: List<w_2> = listOf(
        q_2("inviteId", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2("status", s_2.a(ReferralStatus.type), null, emptyList(), emptyList(), emptyList()),
        q_2("type", s_2.a(ReferralType.type), null, emptyList(), emptyList(), emptyList()),
        q_2(
            "reward",
            s_2.a(MoneySchema.schema),
            null,
            emptyList(),
            emptyList(),
            moneySelections
        ),
        q_2("rewardRevealed", s_2.a(BooleanScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2(
            "referrerV2",
            s_2.a(AccountSchema.schema),
            null,
            emptyList(),
            emptyList(),
            accountSelections
        )
    )

    /**
     * Two counts, numberOfReferralsRequired and currentNumberOfReferrals, both typed through
     * IntScalar.schema, nest under bonusReferral.
     */
    @JvmField
    val bonusReferralFields: List<w_2> = listOf(
        q_2("numberOfReferralsRequired", s_2.a(IntScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2("currentNumberOfReferrals", s_2.a(IntScalar.schema), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Despite its name, this list holds all three branches under 'referrals'. Only sentReferrals
     * is wrapped by ListTypes.nonNullList, and it nests sentReferralSelections. receivedReferral
     * and bonusReferral take their schemas without s_2.a.
     */
    @JvmField
    val receivedReferralFields: List<w_2> = listOf(
        q_2(
            "sentReferrals",
            ListTypes.nonNullList(s_2.a(SentReferralSchema.schema)),
            null,
            emptyList(),
            emptyList(),
            sentReferralSelections
        ),
        q_2(
            "receivedReferral",
            ReceivedReferralSchema.schema,
            null,
            emptyList(),
            emptyList(),
            referralFields
        ),
        q_2(
            "bonusReferral",
            BonusReferralSchema.schema,
            null,
            emptyList(),
            emptyList(),
            bonusReferralFields
        )
    )

    /**
     * A single 'referrals' entry with no arguments; its last argument, receivedReferralFields,
     * supplies every child.
     */
    @JvmField
    val referralsFields: List<w_2> = listOf(
        q_2(
            "referrals",
            ReferralsSchema.schema,
            null,
            emptyList(),
            emptyList(),
            receivedReferralFields
        )
    )

    /**
     * The outermost level, and the only one in this object with arguments.
     */
    @JvmField
    val accountReferralsFields: List<w_2> = listOf(
        q_2(
            "account",
            s_2.a(AccountSchema.schema),
            null,
            emptyList(),
            listOf(
                o_2("input", mapOf("id" to x_2("accountId")))
            ),
            referralsFields
        )
    )
}
