/*
 * Models a GraphQL query for one account's invite count. The accountId given at construction is
 * the query's only variable, and b() writes it under the name used in c(). The reply maps onto
 * Data, whose account is required while its numberOfInvites may be null.
 */
package app.graphql3

import app.graphql.adapter.AccountAdapter5
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import app.graphql2.InvitesQueries
import app.api.inputs.QuerySchema

data class AccountNumberOfInvitesQuery(
  val accountId: kotlin.String,
) : p0_2<AccountNumberOfInvitesQuery.Data> {
  data class Account(
    val numberOfInvites: Int?,
  ) {
    override fun toString() = "Account(numberOfInvites=$numberOfInvites)"
  }

  data class Data(
    val account: Account,
  ) : p0_2.a_2

  // Response adapter
  override fun a(): k0_2<Data> = k0_2<Data>(AccountAdapter5, false)

  // Operation document
  override fun c(): kotlin.String = "query AccountNumberOfInvites(\$accountId: ID!) { account(input: { id: \$accountId } ) { numberOfInvites } }"

  /**
   * Hard-coded identifier, so it does not change when c() is edited.
   */
  override fun id(): kotlin.String = "015bbac22d4b4f96282b46cb5a5fdb0070423b7881fc04668634659441b839f0"

  override fun name(): kotlin.String = "AccountNumberOfInvites"

  // Writes the operation variables
  override fun b(writer: e_2, customScalarAdapters: y_2) {
    writer.j0("accountId")
    // The value is written straight after its name, and the two calls keep that order.
    c_2.a.o(writer, customScalarAdapters, accountId)
  }

  // Root field with its selections
  override fun d(): q_2 {
    val __account = InvitesQueries.accountInvitesFields

    return q_2(
      "data",
      QuerySchema.schema,
      null,
      emptyList(),
      emptyList(),
      __account,
    )
  }
}
