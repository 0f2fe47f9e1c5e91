/*
 * Nests promotionCreditExpectation, then inWaitList and amount, then promotionMoneySelections
 * under amount. That innermost list pairs __typename with a ConditionalSelections.fragment entry
 * for the type name Money, which reads MoneyAmount.moneyAmountFields. No level takes arguments.
 * Lists are declared innermost first because each initializer reads the ones above it.
 */
package app.graphql2

import builders.ConditionalSelections
import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql5.MoneyAmount
import app.api.inputs.BooleanScalar
import app.api.inputs.MoneySchema
import app.api.inputs.PromotionCreditExpectationSchema
import app.api.inputs.StringScalar

/** Compiled selections of the promotion credit expectation query. */
object PromotionCreditQueries {

    /**
     * Has the same shape as the money lists in ReferralsQueries and RequestsQueries, but each
     * object keeps its own copy. MoneyAmount.moneyAmountFields goes in as both the first and the
     * last argument.
     */
    @JvmField
    val promotionMoneySelections: List<w_2> = listOf(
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

    @JvmField
    val amountFields: List<w_2> = listOf(
        q_2("inWaitList", s_2.a(BooleanScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2(
            "amount",
            MoneySchema.schema,
            null,
            emptyList(),
            emptyList(),
            promotionMoneySelections
        )
    )

    @JvmField
    val promotionCreditFields: List<w_2> = listOf(
        q_2(
            "promotionCreditExpectation",
            PromotionCreditExpectationSchema.schema,
            null,
            emptyList(),
            emptyList(),
            amountFields
        )
    )

}
