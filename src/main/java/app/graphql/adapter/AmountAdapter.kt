/*
 * Maps a StatisticsQuery Revenue to and from its one amount field, passing the nested Amount to
 * TypedSummaryAdapter when reading and writing.
 */
package app.graphql.adapter

import app.graphql3.StatisticsQuery.Amount
import app.graphql3.StatisticsQuery.Revenue

internal object AmountAdapter : d9.a_2<Revenue> {
  val RESPONSE_NAMES = listOf("amount")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      Revenue {
    var _amount: Amount? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _amount = d9.k0_2(TypedSummaryAdapter, true).p(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response with no amount field throws at !! here.
    return Revenue(
      amount = _amount!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: Revenue
  ) {
    writer.j0("amount")
    // A buffered object is written into a map first unless the writer already builds one
    if (writer !is h9.g_2) {
      val mapWriter = h9.g_2()
      mapWriter.f()
      TypedSummaryAdapter.o(mapWriter, customScalarAdapters, value.amount)
      mapWriter.k()
      // mapWriter.b() must be non-null once k() has run, or !! throws; the result goes to ag.j_2.v
      // together with the original writer.
      ag.j_2.v(writer, mapWriter.b()!!)
    } else {
      // When writer is already an h9.g_2, the object goes straight into it with no extra map.
      writer.f()
      TypedSummaryAdapter.o(writer, customScalarAdapters, value.amount)
      writer.k()
    }
  }
}
