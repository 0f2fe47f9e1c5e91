/*
 * Reads and writes AccountByZiinameQuery.AccountByZiinameData, whose single accountByZiiname
 * object is handled by AccountAdapter2. p reads it through d9.k0_2 built around AccountAdapter2
 * with true. o writes the name and then calls f and k around AccountAdapter2.o. It makes those
 * calls on a new h9.g_2, whose b() result goes to ag.j_2.v with the original writer, or on the
 * writer itself when it already is an h9.g_2.
 */
package app.graphql.adapter

import app.graphql3.AccountByZiinameQuery

internal object AccountByZiinameAdapter : d9.a_2<AccountByZiinameQuery.AccountByZiinameData> {
    val RESPONSE_NAMES: List<String> = listOf("accountByZiiname")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountByZiinameQuery.AccountByZiinameData {
      var _accountByZiiname: AccountByZiinameQuery.AccountByZiinameField? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          0 -> _accountByZiiname = d9.k0_2(AccountAdapter2, true).p(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without accountByZiiname leaves the variable null, and the !! throws.
      return AccountByZiinameQuery.AccountByZiinameData(
        `accountByZiiname` = _accountByZiiname!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountByZiinameQuery.AccountByZiinameData) {
        writer.j0("accountByZiiname")
        // The object is buffered through a map writer unless the writer already is one
        if (writer !is h9.g_2) {
          val mapWriter = h9.g_2()
          mapWriter.f()
          AccountAdapter2.o(mapWriter, customScalarAdapters, value.accountByZiiname)
          mapWriter.k()
          ag.j_2.v(writer, mapWriter.b()!!)
        } else {
          writer.f()
          AccountAdapter2.o(writer, customScalarAdapters, value.accountByZiiname)
          writer.k()
        }
    }
}
