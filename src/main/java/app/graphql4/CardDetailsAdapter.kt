/*
 * Reads and writes the id, last4 and scheme of a DepositTransactionFragment.OnPhysicalCard, and p
 * and o delegate to read and write. Each of the three fields goes through d9.c_2.a in both
 * directions. The other adapters use that same adapter for non-null strings, while their nullable
 * strings use d9.c_2.e. read needs all three fields before it can build the card.
 */
package app.graphql4

object CardDetailsAdapter : d9.a_2<DepositTransactionFragment.OnPhysicalCard> {
    
    /**
     * Positions matter: 0 maps to id, 1 to last4 and 2 to scheme in read's when.
     */
    val RESPONSE_NAMES = listOf("id", "last4", "scheme")
    
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): DepositTransactionFragment.OnPhysicalCard =
        read(reader, customScalarAdapters)
    
    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: DepositTransactionFragment.OnPhysicalCard
    ) = write(writer, customScalarAdapters, value)
    
    fun read(reader: h9.d_2, customScalarAdapters: d9.y_2): DepositTransactionFragment.OnPhysicalCard {
        var id: String? = null
        var last4: String? = null
        var scheme: String? = null
        
        // Fields may arrive in any order. If a field repeats, the later value overwrites the
        // earlier one, because each branch simply reassigns its variable.
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> {
                    id = d9.c_2.a.p(reader, customScalarAdapters)
                }
                1 -> {
                    last4 = d9.c_2.a.p(reader, customScalarAdapters)
                }
                2 -> {
                    scheme = d9.c_2.a.p(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        
        // If any of the three fields never arrived, the !! throws NullPointerException and no
        // partial card is returned.
        return DepositTransactionFragment.OnPhysicalCard(
            id = id!!,
            last4 = last4!!,
            scheme = scheme!!
        )
        
    }
    
    fun write(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: DepositTransactionFragment.OnPhysicalCard
    ) {
        // The output order is fixed as id, last4, scheme: each field name is followed by its
        // value.
        writer.j0("id")
        d9.c_2.a.o(writer, customScalarAdapters, value.id)
        
        writer.j0("last4")
        d9.c_2.a.o(writer, customScalarAdapters, value.last4)
        
        writer.j0("scheme")
        d9.c_2.a.o(writer, customScalarAdapters, value.scheme)
        
    }
}
