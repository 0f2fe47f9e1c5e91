/*
 * Maps AccountEmailQuery.Account to its "info" key and delegates the contents to AccountAdapter4.
 * When writing, o either brackets the nested call directly with f() and k() or routes it through a
 * fresh g_2, depending on the writer's type.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.AccountEmailQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object AccountInfoAdapter : a_2<AccountEmailQuery.Account> {
  val RESPONSE_NAMES: List<String> = listOf("info")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountEmailQuery.Account) {
    with(writer) {
      j0("info")
      // The object is buffered through a map writer unless the writer already is one
      if (writer !is g_2) {
        val bufferedWriter = g_2()
        bufferedWriter.f()
        AccountAdapter4.o(bufferedWriter, customScalarAdapters, value.info)
        bufferedWriter.k()
        // Reached only after k() has been called on the new g_2. A null from b() throws at `!!`.
        // Otherwise j_2.v receives the original writer together with that result.
        j_2.v(writer, bufferedWriter.b()!!)
      } else {
        f()
        AccountAdapter4.o(writer, customScalarAdapters, value.info)
        k()
      }
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): AccountEmailQuery.Account {
    var _info: AccountEmailQuery.Info? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _info = k0_2(AccountAdapter4, true).p(reader, customScalarAdapters)
        else -> break
      }
    }
    return AccountEmailQuery.Account(
      info = _info!!
    )
  }
}
