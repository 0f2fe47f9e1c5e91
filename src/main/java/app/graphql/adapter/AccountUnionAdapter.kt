/*
 * Converts between reader/writer and AccountRequestsQuery.AccountRequestsMedium, which holds
 * __typename and delegates everything else to MediaFragmentAdapter. p keeps the last __typename
 * seen while reader.d1 returns 0, calls reader.d0, then passes the same reader to
 * MediaFragmentAdapter.fromJson. o writes __typename and lets MediaFragmentAdapter.toJson go on
 * writing into the same writer.
 */
package app.graphql.adapter

import app.graphql3.AccountRequestsQuery
import app.graphql4.MediaFragmentAdapter

internal object AccountUnionAdapter : d9.a_2<AccountRequestsQuery.AccountRequestsMedium> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountRequestsQuery.AccountRequestsMedium {
      var _typename: String? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.d0()
      val mediaFragment = MediaFragmentAdapter.fromJson(reader, customScalarAdapters)

      // A missing __typename leaves _typename null and the !! throws.
      return AccountRequestsQuery.AccountRequestsMedium(
        mediaFragment = mediaFragment,
        `__typename` = _typename!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountRequestsQuery.AccountRequestsMedium) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)

      MediaFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaFragment)
    }
}
