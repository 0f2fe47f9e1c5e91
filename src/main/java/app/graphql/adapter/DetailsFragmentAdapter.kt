/*
 * Converts TransferParamsQuery.Min, a __typename plus a moneyFragment, to and from the reader and
 * writer. The fragment part uses MoneyAdapter from app.graphql4 through write/read. That is not
 * the MoneyAdapter in this package, which AccountStatusAdapter calls through o/p. Reading scans
 * for __typename first, then calls reader.d0() before the fragment read.
 */
package app.graphql.adapter

import app.graphql3.TransferParamsQuery.Min
import app.graphql4.MoneyAdapter
import java.io.IOException

object DetailsFragmentAdapter : d9.a_2<Min> {
    val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: Min) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        // The fragment is written without its own f()/k() pair, so it shares the enclosing pair
        // with __typename.
        MoneyAdapter.write(writer, customScalarAdapters, value.moneyFragment)
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Min {
        var __typename_: String?= null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename_ = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.d0()
        val moneyFragment = MoneyAdapter.read(reader, customScalarAdapters)
        // __typename is mandatory: if no 0 result came from reader.d1, the !! throws
        // NullPointerException.
        return Min(moneyFragment = moneyFragment, __typename = __typename_!!)
    }
}
