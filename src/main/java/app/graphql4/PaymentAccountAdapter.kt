/*
 * Reads and writes AccountFragment.Info, whose contents depend on __typename. p reads __typename
 * first. It then passes it to d9.m_2.h, once with PersonalAccount and once with BusinessAccount.
 * Each true result calls reader.d0() and reads that fragment from the same object. o writes
 * __typename and then each fragment that is non-null.
 */
package app.graphql4

object PaymentAccountAdapter : d9.a_2<AccountFragment.Info> {
    
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountFragment.Info) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        // The write order, personal and then business, matches the order in which p checks and
        // reads them.
        value.personalAccountFragment?.let { PersonalAccountFragmentAdapter.write(writer, customScalarAdapters, it) }
        value.businessAccountFragment?.let { BusinessAccountFragmentAdapter.write(writer, customScalarAdapters, it) }
    }
    
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountFragment.Info {
        var typename: String? = null
        var businessAccountFragment: BusinessAccountFragment? = null
        var personalAccountFragment: PersonalAccountFragment? = null
        
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> {
                    typename = d9.c_2.a.p(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        
        // A missing __typename fails with IllegalStateException carrying this message, where the
        // other adapters fail with a NullPointerException from !!.
        check(typename != null) { "__typename was not found" }
        
        // One context value feeds both checks below.
        val adapterContext = customScalarAdapters.b
        if (d9.m_2.h(
                d9.m_2.m("PersonalAccount"),
                adapterContext.a(),
                typename,
                adapterContext
            )
        ) {
            // Read the same object again for the fragment
            reader.d0()
            personalAccountFragment = PersonalAccountFragmentAdapter.read(reader, customScalarAdapters)
        }
        
        // The two checks are independent. Both fragments can be filled, or neither, and in that
        // case Info carries only its typename.
        if (d9.m_2.h(
                d9.m_2.m("BusinessAccount"),
                adapterContext.a(),
                typename,
                adapterContext
            )
        ) {
            reader.d0()
            businessAccountFragment = BusinessAccountFragmentAdapter.read(reader, customScalarAdapters)
        }
        
        
        return AccountFragment.Info(
            __typename = typename,
            personalAccountFragment = personalAccountFragment,
            businessAccountFragment = businessAccountFragment,
        )
    }
}
