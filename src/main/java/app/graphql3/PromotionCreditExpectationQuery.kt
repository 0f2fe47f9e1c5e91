/*
 * Defines a GraphQL query with no variables that asks whether the user is on a wait list for a
 * promotion credit and, when present, the expected amount. The Apollo runtime sends the document()
 * text with id() and name(), and the adapter from adapter() builds the typed Data tree from the
 * response. rootField() supplies the same selection in compiled form. The amount reuses the shared
 * MoneyFragment for its units, nanos and currency code.
 */
package app.graphql3

import app.graphql.adapter.PromotionCreditExpectationAdapter
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql4.MoneyFragment
import app.graphql2.PromotionCreditQueries

class PromotionCreditExpectationQuery : Query<PromotionCreditExpectationQuery.Data> {
    
    data class Data(
        val promotionCreditExpectation: PromotionCreditExpectation?
    ) : Query.Data
    
    /**
     * Data holds null when the server returns no expectation object, and amount may be null even
     * though inWaitList is always present.
     */
    data class PromotionCreditExpectation(
        val inWaitList: Boolean,
        val amount: Amount?
    )
    
    data class Amount(
        val __typename: String,
        val moneyFragment: MoneyFragment
    )

    override fun adapter(): Adapter<Data> = PromotionCreditExpectationAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = types.Query.type.toApollo()
        ).selections(PromotionCreditQueries.promotionCreditFields.map { it.toApollo() }).build()
    }

    override fun document(): String =
        "query PromotionCreditExpectation { promotionCreditExpectation { inWaitList amount { __typename ...MoneyFragment } } }  fragment MoneyFragment on Money { units nanos currencyCode }"

    override fun id(): String {
        return "de33f92ff9415c642157f3e9febdd43da24eadb2e7b4f423dcbae73bdd79590e"
    }

    override fun name(): String = "PromotionCreditExpectation"

    /**
     * With no variables, every instance requests the same thing, so any two instances are equal
     * and hashCode depends only on the class.
     */
    override fun equals(other: Any?): Boolean {
        return other?.let { it::class.java == this::class.java } ?: false
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
