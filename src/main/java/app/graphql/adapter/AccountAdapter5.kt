/*
 * Converts AccountNumberOfInvitesQuery.Data to and from a response stream, and in both directions
 * hands the nested account object to InviteCountAdapter.
 */
package app.graphql.adapter

import app.graphql3.AccountNumberOfInvitesQuery

object AccountAdapter5 : d9.a_2<AccountNumberOfInvitesQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "account",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountNumberOfInvitesQuery.Data {
    var _account: AccountNumberOfInvitesQuery.Account? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _account = d9.k0_2(InviteCountAdapter, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! makes reading throw NullPointerException when no account field was seen, because Data
    // takes a non-null account.
    return AccountNumberOfInvitesQuery.Data(
      account = _account!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountNumberOfInvitesQuery.Data) {
    writer.j0("account")
    writer.f()
    InviteCountAdapter.o(writer, customScalarAdapters, value.account)
    writer.k()
  }
}
