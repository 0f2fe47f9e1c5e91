/*
 * Converts StatisticsQuery.Statistics between reader and writer form. p loops on
 * reader.d1(RESPONSE_NAMES) and fills one local per branch with a nested adapter:
 * CountSinceAdapter, AmountAdapter or IdNameValueAdapter. Once d1 gives any value outside 0..2, p
 * builds the result. o emits the same three names in the same order and hands each value to the
 * matching nested adapter.
 */
package app.graphql.adapter

import app.graphql3.StatisticsQuery

/**
 * Reads and writes StatisticsQuery.Statistics. incomingTransactionsCount and revenue are
 * required, while statistics may be null.
 */
object AccountSummaryAdapter : d9.a_2<StatisticsQuery.Statistics> {

    /**
     * The when branches in p are keyed 0, 1 and 2 in the same order as these names, so the list
     * and the branches must be reordered together.
     */
    val RESPONSE_NAMES = listOf("incomingTransactionsCount", "revenue", "statistics")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): StatisticsQuery.Statistics {
        var incomingTransactionsCount: StatisticsQuery.IncomingTransactionsCount? = null
        var revenue: StatisticsQuery.Revenue? = null
        var statistics: List<StatisticsQuery.Statistic>? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                // A repeated index overwrites the earlier value, so the last one read wins.
                0 -> incomingTransactionsCount = d9.k0_2(CountSinceAdapter, false).p(reader, customScalarAdapters)
                1 -> revenue = d9.k0_2(AmountAdapter, false).p(
                    reader,
                    customScalarAdapters,
                )
                2 -> statistics = d9.c_2.a(d9.h0_2(d9.k0_2(IdNameValueAdapter, false))).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // If index 0 or 1 never came up, its local is still null and !! throws
        // NullPointerException, while a missing statistics is passed on as null.
        return StatisticsQuery.Statistics(incomingTransactionsCount!!, revenue!!, statistics)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: StatisticsQuery.Statistics) {
        writer.j0("incomingTransactionsCount")
        writer.f()
        CountSinceAdapter.o(writer, customScalarAdapters, value.incomingTransactionsCount)
        writer.k()
        writer.j0("revenue")
        writer.f()
        AmountAdapter.o(writer, customScalarAdapters, value.revenue)
        writer.k()
        writer.j0("statistics")
        d9.c_2.a(d9.h0_2(d9.k0_2(IdNameValueAdapter, false)))
            .o(writer, customScalarAdapters, value.statistics)
    }
}
