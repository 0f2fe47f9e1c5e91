/*
 * Reads and writes StatisticsQuery.IncomingTransactionsCount, pairing count with d9.c_2.b and
 * sinceTimeStamp with d9.c_2.a in both directions.
 */
package app.graphql.adapter

import app.graphql3.StatisticsQuery

object CountSinceAdapter : d9.a_2<StatisticsQuery.IncomingTransactionsCount> {
  val RESPONSE_NAMES = listOf(
    "count",
    "sinceTimeStamp",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): StatisticsQuery.IncomingTransactionsCount {
    var _count: Int? = null
    var _sinceTimeStamp: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _count = d9.c_2.b.p(reader, customScalarAdapters)
        1 -> _sinceTimeStamp = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. A stream missing either one makes its !! throw
    // NullPointerException rather than building a partial count.
    return StatisticsQuery.IncomingTransactionsCount(
      count = _count!!,
      sinceTimeStamp = _sinceTimeStamp!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: StatisticsQuery.IncomingTransactionsCount) {
    writer.j0("count")
    d9.c_2.b.o(writer, customScalarAdapters, value.count)
    writer.j0("sinceTimeStamp")
    d9.c_2.a.o(writer, customScalarAdapters, value.sinceTimeStamp)
  }
}
