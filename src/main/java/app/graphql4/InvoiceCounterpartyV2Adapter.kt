/*
 * Reads and writes InvoiceCounterpartyV2, whose contents depend on the object's __typename. p
 * first reads only __typename. It then runs two separate type checks and, for each one that
 * passes, fills AccountFragment or CounterpartyDetailsFragment through that fragment's own
 * adapter. An object can therefore carry one fragment, both or neither. o writes __typename and
 * then whichever fragments are non-null, in the same order as p.
 */
package app.graphql4

public object InvoiceCounterpartyV2Adapter : d9.a_2<InvoiceTransactionFragment.InvoiceCounterpartyV2> {
    public override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
            InvoiceTransactionFragment.InvoiceCounterpartyV2 {
        var __typename: String? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type checks below need __typename, so a missing __typename stops parsing with
        // IllegalStateException instead of returning a half-built value.
        if (__typename == null) throw IllegalStateException("__typename was not found")
        // Each fragment is read again from the start of the object when its type condition matches
        val adapterContext = customScalarAdapters.b
        var accountFragment: AccountFragment? = null
        // The two checks do not exclude each other. When both pass, each fragment adapter runs
        // after its own reader.d0 call.
        if (d9.m_2.h(d9.m_2.m("Account"), adapterContext.a(), __typename, adapterContext)) {
            reader.d0()
            accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        var counterpartyDetailsFragment: CounterpartyDetailsFragment? = null
        if (d9.m_2.h(d9.m_2.m("CounterpartyDetails"), adapterContext.a(), __typename, adapterContext)) {
            reader.d0()
            counterpartyDetailsFragment = CounterpartyDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        // Because of the null check above, __typename!! cannot throw here. A fragment whose check
        // failed stays null.
        return InvoiceTransactionFragment.InvoiceCounterpartyV2(
                __typename = __typename!!,
                accountFragment = accountFragment,
                counterpartyDetailsFragment = counterpartyDetailsFragment
                )
    }

    public override fun o(
            writer: h9.e_2,
            customScalarAdapters: d9.y_2,
            `value`: InvoiceTransactionFragment.InvoiceCounterpartyV2,
    ) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        // A null fragment adds no fields. A non-null fragment is written after __typename by its
        // own adapter.
        if (value.accountFragment != null) {
            AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
        }
        if (value.counterpartyDetailsFragment != null) {
            CounterpartyDetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.counterpartyDetailsFragment)
        }
    }

    /**
     * Only __typename is read directly. All other fields are read by the fragment adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
