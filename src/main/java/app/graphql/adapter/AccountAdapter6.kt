/*
 * Converts AccountPaymentCardsQuery.Data to and from its single "account" field; both p and o hand
 * the nested object to PhysicalCardsAdapter.
 */
package app.graphql.adapter

import app.graphql3.AccountPaymentCardsQuery
import app.graphql3.AccountPaymentCardsQuery.Account as Account2

internal object AccountAdapter6 : d9.a_2<AccountPaymentCardsQuery.Data> {
  val RESPONSE_NAMES = listOf("account")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      AccountPaymentCardsQuery.Data {
    // This stays null until reader.d1 returns index 0, so the !! below throws NullPointerException
    // if the account field never arrived.
    var _account: Account2? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _account = d9.k0_2(PhysicalCardsAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    return AccountPaymentCardsQuery.Data(
      account = _account!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: AccountPaymentCardsQuery.Data
  ) {
    writer.j0("account")
    writer.f()
    PhysicalCardsAdapter.o(writer, customScalarAdapters, value.account)
    writer.k()
  }
}
