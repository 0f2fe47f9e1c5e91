/*
 * Converts between reader/writer and TransactionsQuery.Summary, which holds __typename and takes
 * the rest from MoneyAdapter. p keeps the last __typename seen while reader.d1 returns 0, calls
 * reader.d0, then gives the same reader to MoneyAdapter.fromJson. o writes __typename and lets
 * MoneyAdapter.toJson continue in the same writer.
 */
package app.graphql.adapter

import app.graphql3.TransactionsQuery
import app.graphql4.MoneyAdapter

internal object TypenameNodeAdapter : d9.a_2<TransactionsQuery.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): TransactionsQuery.Summary {
      var _typename: String? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.d0()
      val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)

      // A missing __typename leaves _typename null and this !! throws.
      return TransactionsQuery.Summary(
        `__typename` = _typename!!,
        moneyFragment = moneyFragment
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: TransactionsQuery.Summary) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)

      MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
