/*
 * Describes one GraphQL query that asks for the wallets of a single account, chosen by accountId.
 * The fixed id, document and name come from the companion object; b() writes the one variable the
 * document declares, a() reads the response through AccountDataAdapter, and d() roots the
 * selection at "data" using the shared wallet field list. The nested classes follow the document's
 * shape: Data holds an account, the account a list of wallets, each wallet an id, balance and
 * status.
 */
package app.graphql3

import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import app.graphql2.WalletsQueries as AccountWalletsQuerySelections
import java.io.IOException
import app.graphql.adapter.AccountDataAdapter
import app.api.inputs.QuerySchema
import app.api.inputs.WalletStatus

data class AccountWalletsQuery(
    val accountId: String,
) : p0_2<AccountWalletsQuery.Data> {
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the accountId variable
    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: y_2) {
        // The key must equal the $accountId name declared in OPERATION_DOCUMENT.
        writer.j0("accountId")
        c_2.a.o(writer, customScalarAdapters, accountId)
    }

    // Response adapter for the data
    override fun a(): k0_2<Data> = k0_2(AccountDataAdapter, false)

    // Root "data" field with its selections
    override fun d(): q_2 = q_2(
        "data",
        QuerySchema.type,
        null,
        emptyList(),
        emptyList(),
        AccountWalletsQuerySelections.accountWalletsFields
    )

    data class Data(
        val account: Account,
    ) : p0_2.a_2

    data class Account(
        val wallets: List<Wallet>,
    )

    /**
     * Only status may be null; id and balance are declared non-null.
     */
    data class Wallet(
        val id: String,
        val balance: Balance,
        val status: WalletStatus?,
    )

    data class Balance(
        val currencyCode: String,
        val units: Int,
        val nanos: Int,
    )

    companion object {
        public const val OPERATION_ID: String =
            "cf683d51e7bf694444bcd4557c183d555d093c5c861a5f3fe75ea63026bd0685"

        public const val OPERATION_DOCUMENT: String =
            "query AccountWallets(${'$'}accountId: ID!) { account(input: { id: ${'$'}accountId } ) { wallets { id balance { currencyCode units nanos } status } } }"

        public val OPERATION_NAME: String = "AccountWallets"
    }
}
