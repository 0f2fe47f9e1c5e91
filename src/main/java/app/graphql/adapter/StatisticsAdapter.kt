/*
 * Converts the statistics query's Data, whose one field, statistics, is handled by
 * AccountSummaryAdapter, to and from the reader/writer pair.
 */
package app.graphql.adapter

import app.graphql3.StatisticsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object StatisticsAdapter : a_2<StatisticsQuery.Data> {
    val FIELD_NAMES = listOf("statistics")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: StatisticsQuery.Data) {
        writer.j0("statistics")
        writer.f()
        AccountSummaryAdapter.o(writer, customScalarAdapters, value.statistics)
        writer.k()
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): StatisticsQuery.Data {
        var statistics: StatisticsQuery.Statistics? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                // The nested object goes through k0_2 with the flag false. A missing "statistics"
                // makes the !! below throw.
                0 -> statistics = k0_2(AccountSummaryAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }
        return StatisticsQuery.Data(statistics!!)
    }
}
