/*
 * Builds the read-only nested lists that describe the fields of a GraphQL statistics query for an
 * account. statisticsRootFields nests statisticsFields, and each of its three entries passes an
 * "input" object filled from named variables. Each entry also nests its own child list:
 * transactionCountFields, amountFields (which goes on to moneyFields), or metadataFields (which
 * goes on to measurementFields). The Money and Measurement branches reuse the shared lists from
 * MoneyAmount and Quantity.
 */
package app.graphql2

import app.graphql.o_2
import app.graphql.q_2
import app.graphql.r_2
import app.graphql.s_2
import app.graphql.t_2
import app.graphql.w_2
import app.graphql.x_2
import app.graphql5.MoneyAmount
import app.graphql5.Quantity
import app.api.inputs.AccountStatisticsSchema
import app.api.inputs.IdScalar
import app.api.inputs.IncomingTransactionCountResultSchema
import app.api.inputs.IntScalar
import app.api.inputs.MoneySchema
import app.api.inputs.RevenueResultSchema
import app.api.inputs.StatisticSchema
import app.api.inputs.StringScalar
import app.api.inputs.ValueUnion

object StatisticsSelections {
    val transactionCountFields: List<w_2> = 
        listOf(q_2("count", s_2.a(IntScalar.type), null, emptyList(), emptyList(), emptyList()), q_2("sinceTimeStamp", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()))

    /**
     * This has the same content as ExternalRequestSelections.amountMoneyFields but is a separate
     * list, so editing one leaves the other unchanged.
     */
    val moneyFields: List<w_2> = 
        listOf(q_2("__typename", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()), r_2("Money", listOf("Money"), emptyList(), MoneyAmount.moneyAmountFields))

    val amountFields: List<w_2> = 
        listOf(q_2("amount", s_2.a(MoneySchema.type), null, emptyList(), emptyList(), moneyFields))

    /**
     * value is typed by ValueUnion, so this list holds one type-conditioned entry for each member
     * it reads, Money and Measurement. It also holds __typename, so a result can be matched to its
     * concrete type.
     */
    val measurementFields: List<w_2> = 
        listOf(q_2("__typename", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()), r_2("Money", listOf("Money"), emptyList(), MoneyAmount.moneyAmountFields), r_2("Measurement", listOf("Measurement"), emptyList(), Quantity.quantityFields))

    val metadataFields: List<w_2> = 
        listOf(q_2("id", s_2.a(IdScalar.type), null, emptyList(), emptyList(), emptyList()), q_2("name", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()), q_2("value", ValueUnion.type, null, emptyList(), emptyList(), measurementFields))

    /**
     * All three entries share the accountId variable. The count reads
     * transactionsCountSinceTimeStamp, revenue reads revenueSinceTimestamp with a lowercase s, and
     * statistics takes no time bound. The query's variable names must match these strings exactly.
     */
    val statisticsFields: List<w_2> = 
        listOf(
            q_2(
                "incomingTransactionsCount",
                s_2.a(IncomingTransactionCountResultSchema.type),
                null,
                emptyList(),
                listOf(
                    o_2(
                        "input",
                        mapOf("accountId" to x_2("accountId"), "sinceTimeStamp" to x_2("transactionsCountSinceTimeStamp"))
                    )
                ),
                transactionCountFields
            ),
            q_2(
                "revenue",
                s_2.a(RevenueResultSchema.type),
                null,
                emptyList(),
                listOf(
                    o_2(
                        "input",
                        mapOf("accountId" to x_2("accountId"), "sinceTimeStamp" to x_2("revenueSinceTimestamp"))
                    )
                ),
                amountFields
            ),
            q_2(
                "statistics",
                t_2(s_2.a(StatisticSchema.type)),
                null,
                emptyList(),
                listOf(
                    o_2(
                        "input",
                        mapOf("accountId" to x_2("accountId"))
                    )
                ),
                metadataFields
            )
        )

    val statisticsRootFields: List<w_2> = 
        listOf(q_2("statistics", s_2.a(AccountStatisticsSchema.type), null, emptyList(), emptyList(), statisticsFields))
}
