/*
 * Follows RequestCounterpartyV2Adapter step for step but produces
 * TransferTransactionFragment.CounterpartyV2. A missing __typename throws IllegalStateException,
 * and accountFragment is filled only when the "Account" check passes. When writing, the account
 * fields follow __typename only if accountFragment is non-null.
 */
package app.graphql4

public object TransferCounterpartyV2Adapter : d9.a_2<TransferTransactionFragment.CounterpartyV2> {
    public override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
            TransferTransactionFragment.CounterpartyV2 {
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
        // When the check rejects the __typename, accountFragment stays null and no account fields
        // are read for this counterparty.
        if (d9.m_2.h(d9.m_2.m("Account"), adapterContext.a(), __typename, adapterContext)) {
            reader.d0()
            accountFragment = AccountFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return TransferTransactionFragment.CounterpartyV2(
                __typename = __typename!!,
                accountFragment = accountFragment
                )
    }

    public override fun o(
            writer: h9.e_2,
            customScalarAdapters: d9.y_2,
            `value`: TransferTransactionFragment.CounterpartyV2,
    ) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        // Skipping a null fragment means a counterparty read without the Account match is written
        // back as just its __typename.
        if (value.accountFragment != null) {
            AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
        }
    }

    /**
     * Account fields are absent from this list because AccountFragmentAdapter reads them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
