/*
 * Converts the transactionsCsv query result, a single required string, between the reader/writer
 * form and Data.
 */
package app.graphql.adapter

import app.graphql3.TransactionsCsvQuery.Data
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

internal object TransactionsCsvAdapter : a_2<Data> {

  val RESPONSE_NAMES = listOf("transactionsCsv")

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var _transactionsCsv: String? = null
    while (reader.d1(RESPONSE_NAMES) == 0) {
      // A repeated field keeps only the last string, and an absent one makes the !! below throw a
      // NullPointerException.
      _transactionsCsv = c_2.a.p(reader, customScalarAdapters)
    }
    return Data(
        transactionsCsv = _transactionsCsv!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("transactionsCsv")
    c_2.a.o(writer, customScalarAdapters, value.transactionsCsv)
  }
}
