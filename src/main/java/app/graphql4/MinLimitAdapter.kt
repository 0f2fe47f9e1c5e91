/*
 * Reads and writes ThresholdFragment.Min, which is a __typename plus a MoneyFragment taken from
 * the same object. p reads __typename first and then hands the reader to MoneyAdapter.read. o
 * writes __typename and then calls MoneyAdapter.write with no field name of its own.
 */
package app.graphql4

object MinLimitAdapter : d9.a_2<ThresholdFragment.Min> {
    
    /**
     * Only __typename is listed, so the loop stops at the first result other than 0. The money
     * fields are left for MoneyAdapter.
     */
    val RESPONSE_NAMES = listOf("__typename")
    
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ThresholdFragment.Min) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        MoneyAdapter.write(writer, customScalarAdapters, value.moneyFragment)
    }
    
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ThresholdFragment.Min {
        var typename: String? = null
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
        
        // Read the same object again for the money fragment
        reader.d0()
        val moneyFragment = MoneyAdapter.read(reader, customScalarAdapters)
        
        // A missing __typename throws NullPointerException at the !!.
        return ThresholdFragment.Min(
            __typename = typename!!,
            moneyFragment,
        )
    }
    
}
