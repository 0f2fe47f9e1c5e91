/*
 * Converts a transaction amount between JSON and TransactionFragment.Amount. p reads the
 * __typename field, then hands the same reader to MoneyAdapter for the money part. o writes
 * __typename, then lets MoneyAdapter write the rest into the same object.
 */
package app.graphql4

object AmountAdapter : d9.a_2<TransactionFragment.Amount> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): TransactionFragment.Amount {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.d0()
        val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws a NullPointerException when the loop never stored a __typename value.
        return TransactionFragment.Amount(
            typename = typename!!,
            moneyFragment = moneyFragment
        )
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: TransactionFragment.Amount
    ) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.typename)
        MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
