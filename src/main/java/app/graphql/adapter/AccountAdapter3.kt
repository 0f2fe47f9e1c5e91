/*
 * Converts AccountEmailQuery.Data to and from its single "account" key, handing the nested value
 * to AccountInfoAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql3.AccountEmailQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object AccountAdapter3 : a_2<AccountEmailQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("account")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountEmailQuery.Data) {
    with(writer) {
      j0("account")
      f()
      AccountInfoAdapter.o(writer, customScalarAdapters, value.account)
      k()
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): AccountEmailQuery.Data {
    var _account: AccountEmailQuery.Account? = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _account = k0_2(AccountInfoAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only index 0 of the when sets _account. If the loop ends before "account" is seen,
    // `_account!!` throws NullPointerException. If "account" is seen twice, the last value is
    // kept.
    return AccountEmailQuery.Data(
      account = _account!!
    )
  }
}
