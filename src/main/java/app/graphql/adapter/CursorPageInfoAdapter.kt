/*
 * Reads and writes AccountRequestsQuery.AccountRequestsPageInfo, pairing a Boolean hasNextPage
 * through d9.c_2.c with a String endCursor through d9.c_2.a.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery

internal object CursorPageInfoAdapter : d9.a_2<AccountRequestsQuery.AccountRequestsPageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountRequestsQuery.AccountRequestsPageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      while (true) {
        // Branch 0 fills hasNextPage and branch 1 fills endCursor, the same positions those names
        // have in RESPONSE_NAMES.
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _hasNextPage = d9.c_2.c.p(reader, customScalarAdapters)
          1 -> _endCursor = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required: if either variable is still null, its !! throws.
      return AccountRequestsQuery.AccountRequestsPageInfo(
        `hasNextPage` = _hasNextPage!!,
        `endCursor` = _endCursor!!
      )
    }


    /**
     * The two names are written in RESPONSE_NAMES order, each followed by its value.
     */
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountRequestsQuery.AccountRequestsPageInfo) {
        writer.j0("hasNextPage")
        d9.c_2.c.o(writer, customScalarAdapters, value.hasNextPage)
            writer.j0("endCursor")
        d9.c_2.a.o(writer, customScalarAdapters, value.endCursor)
    }
}
