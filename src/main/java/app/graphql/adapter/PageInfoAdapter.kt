/*
 * Reads and writes TransactionsQuery.PageInfo, a Boolean hasNextPage through d9.c_2.c and a String
 * endCursor through d9.c_2.a, in the same shape as CursorPageInfoAdapter.
 */
package app.graphql.adapter

import app.graphql3.TransactionsQuery

internal object PageInfoAdapter : d9.a_2<TransactionsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): TransactionsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          // Branch 0 fills hasNextPage and branch 1 fills endCursor, matching their places in
          // RESPONSE_NAMES.
          0 -> _hasNextPage = d9.c_2.c.p(reader, customScalarAdapters)
          1 -> _endCursor = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is optional: a null left in either variable makes its !! throw.
      return TransactionsQuery.PageInfo(
        `hasNextPage` = _hasNextPage!!,
        `endCursor` = _endCursor!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: TransactionsQuery.PageInfo) {
        writer.j0("hasNextPage")
        d9.c_2.c.o(writer, customScalarAdapters, value.hasNextPage)
            writer.j0("endCursor")
        d9.c_2.a.o(writer, customScalarAdapters, value.endCursor)
    }
}
