/*
 * Reads a Counterparty by taking __typename and then trying two type conditions, Account and
 * CounterpartyDetails. Each is checked by m_2.h against that typename and the context from
 * customScalarAdapters.b. The two checks run independently, so zero, one or both fragments can be
 * filled, and each matching one gets d0 on the reader before its adapter runs. The writer emits
 * __typename, then the non-null fragments inline in the same Account-then-details order.
 */
package app.graphql4

import app.graphql4.RefundTransactionFragment.Counterparty
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.m_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object CounterpartyAdapter : a_2<Counterparty> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun p(reader: d_2, customScalarAdapters: y_2): Counterparty {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither type check can run without __typename, so a payload lacking it throws
        // IllegalStateException here.
        checkNotNull(typename) { "__typename was not found" }

        val adapterContext = customScalarAdapters.b

        val fragment0 = if (m_2.h(m_2.m("Account"), adapterContext.a(), typename, adapterContext)) {
            reader.d0()
            AccountFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        val fragment1 = if (m_2.h(m_2.m("CounterpartyDetails"), adapterContext.a(), typename, adapterContext)) {
            reader.d0()
            CounterpartyDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return Counterparty(
            typename,
            fragment0,
            fragment1,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: Counterparty) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)

        value.accountFragment?.let { AccountFragmentAdapter.toJson(writer, customScalarAdapters, it) }

        value.counterpartyDetailsFragment?.let { CounterpartyDetailsFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
