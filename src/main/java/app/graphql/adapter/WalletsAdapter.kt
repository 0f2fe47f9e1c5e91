/*
 * Reads and writes an account's wallet list, a required list whose elements AccountStatusAdapter
 * converts one at a time. Reading brackets the elements with reader.i() and reader.g(). Writing
 * brackets them with writer.i() and writer.g(), and wraps each element in f()/k().
 */
package app.graphql.adapter

import app.graphql3.AccountWalletsQuery

object WalletsAdapter : d9.a_2<AccountWalletsQuery.Account> {
  val RESPONSE_NAMES: List<String> = listOf("wallets")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.AccountWalletsQuery.Account {
    var _wallets: List<app.graphql3.AccountWalletsQuery.Wallet>? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          // Each element is read through AccountStatusAdapter wrapped in d9.k0_2 with a false
          // flag. reader.hasNext() decides how many elements are read.
          val walletAdapter = d9.k0_2(AccountStatusAdapter, false)
          reader.i()
          // An empty list still yields an empty ArrayList, so _wallets is set and the `!!` below
          // passes.
          val wallets = ArrayList<app.graphql3.AccountWalletsQuery.Wallet>()
          while (reader.hasNext()) {
            wallets.add(walletAdapter.p(reader, customScalarAdapters))
          }
          reader.g()
          _wallets = wallets
        }
        else -> break
      }
    }
    // `!!` throws NullPointerException only when the wallets key never appeared at all.
    return app.graphql3.AccountWalletsQuery.Account(
      wallets = _wallets!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.AccountWalletsQuery.Account) {
    writer.j0("wallets")
    writer.i()
    for (wallet in value.wallets) {
      // AccountStatusAdapter.o writes each wallet between f() and k().
      writer.f()
      AccountStatusAdapter.o(writer, customScalarAdapters, wallet)
      writer.k()
    }
    writer.g()
  }
}
