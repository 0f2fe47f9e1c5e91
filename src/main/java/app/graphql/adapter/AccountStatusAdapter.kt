/*
 * Reads and writes one wallet of AccountWalletsQuery, imported as Wallet2, with the fields id,
 * balance and status. id uses d9.c_2.a directly, and status goes through
 * d9.c_2.a(ScalarValueAdapter). balance is delegated to this package's MoneyAdapter under the
 * alias BalanceAdapter. On writing, balance is enclosed in writer.f()/writer.k(), and the three
 * fields are always written in list order.
 */
package app.graphql.adapter

import app.graphql.adapter2.ScalarValueAdapter
import app.api.inputs.WalletStatus
import app.graphql3.AccountWalletsQuery.Balance
import app.graphql.adapter.MoneyAdapter as BalanceAdapter
import app.graphql3.AccountWalletsQuery.Wallet as Wallet2
import java.io.IOException

object AccountStatusAdapter: d9.a_2<Wallet2> {
    /**
     * Positions here match the when branches in p: 0 is id, 1 is balance and 2 is status. The list
     * and the branches must be reordered together, or values land in the wrong variables.
     */
    val RESPONSE_NAMES = listOf("id", "balance", "status")

    @Throws(IOException::class)
    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: Wallet2
    ) {
        writer.j0("id")
        d9.c_2.a.o(writer, customScalarAdapters, value.id)
        writer.j0("balance")
        writer.f()
        BalanceAdapter.o(writer, customScalarAdapters, value.balance)
        writer.k()
        writer.j0("status")
        d9.c_2.a(ScalarValueAdapter).o(
            writer,
            customScalarAdapters,
            value.status
        )
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Wallet2 {
        var id_ : String?= null
        var balance_ : Balance?= null
        var status_ : WalletStatus?= null
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> id_ = d9.c_2.a.p(reader, customScalarAdapters)
                1 -> balance_ = d9.k0_2(BalanceAdapter, false).p(reader, customScalarAdapters)
                // The same d9.c_2.a name serves as the String adapter for id and, called with
                // ScalarValueAdapter, yields the nullable WalletStatus.
                2 -> status_ = d9.c_2.a(ScalarValueAdapter).p(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id and balance are required, and a missing one throws NullPointerException through !!.
        // status may stay null and is passed through as is.
        return Wallet2(id = id_!!, balance = balance_!!, status = status_)
    }
}
