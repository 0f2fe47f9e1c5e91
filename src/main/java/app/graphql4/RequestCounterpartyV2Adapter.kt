/*
 * Reads and writes RequestTransactionFragment.CounterpartyV2. p reads only __typename and throws
 * IllegalStateException when it is absent. It fills accountFragment through AccountFragmentAdapter
 * only when the "Account" type check passes, and leaves it null otherwise. o writes __typename and
 * then the account fields, if accountFragment is present.
 */
package app.graphql4

public object RequestCounterpartyV2Adapter : d9.a_2<RequestTransactionFragment.CounterpartyV2> {
    public override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
            RequestTransactionFragment.CounterpartyV2 {
        var __typename: String? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        if (__typename == null) throw IllegalStateException("__typename was not found")
        // The fragment is read again from the start of the object when its type condition matches
        val adapterContext = customScalarAdapters.b
        var accountFragment: AccountFragment? = null
        // If this check fails, the result carries only the __typename that was read, with
        // accountFragment set to null.
        if (d9.m_2.h(d9.m_2.m("Account"), adapterContext.a(), __typename, adapterContext)) {
            reader.d0()
            accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return RequestTransactionFragment.CounterpartyV2(
                __typename = __typename!!,
                accountFragment = accountFragment
                )
    }

    public override fun o(
            writer: h9.e_2,
            customScalarAdapters: d9.y_2,
            `value`: RequestTransactionFragment.CounterpartyV2,
    ) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        // With accountFragment null, only __typename is written, which matches what p returns when
        // the type check fails.
        if (value.accountFragment != null) {
            AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
        }
    }

    /**
     * Only __typename is listed, because the account fields are read by AccountFragmentAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
