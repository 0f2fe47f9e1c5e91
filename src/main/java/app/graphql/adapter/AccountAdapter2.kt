/*
 * Converts between reader/writer and AccountByZiinameQuery.AccountByZiinameField, which holds
 * __typename itself and gets the rest from AccountFragmentAdapter. p loops until reader.d1 returns
 * anything but 0, keeping the last __typename seen. It then calls reader.d0 and hands the same
 * reader to AccountFragmentAdapter.fromJson. o writes __typename and lets
 * AccountFragmentAdapter.toJson continue in the same writer.
 */
package app.graphql.adapter

import app.graphql3.AccountByZiinameQuery
import app.graphql4.AccountFragmentAdapter

internal object AccountAdapter2 : d9.a_2<AccountByZiinameQuery.AccountByZiinameField> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountByZiinameQuery.AccountByZiinameField {
      var _typename: String? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from the start
      reader.d0()
      val accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)

      // If __typename never came, _typename is still null and the !! throws a
      // NullPointerException.
      return AccountByZiinameQuery.AccountByZiinameField(
        typename = _typename!!,
        accountFragment = accountFragment
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountByZiinameQuery.AccountByZiinameField) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.typename)

      AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
    }
}
