/*
 * Reads and writes one media entry. p collects __typename, then passes the same reader to
 * MediaFragmentAdapter for the remaining fields. o writes __typename before MediaFragmentAdapter
 * writes the rest. CardAdapter uses it for each item of its media list.
 */
package app.graphql4

object MediaAdapter2 : d9.a_2<ExternalPaymentTransactionFragment.Medium> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): ExternalPaymentTransactionFragment.Medium {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.d0()
        val mediaFragment = MediaFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws a NullPointerException when no __typename value was read.
        return ExternalPaymentTransactionFragment.Medium(
            __typename = typename!!,
            mediaFragment = mediaFragment
        )
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: ExternalPaymentTransactionFragment.Medium
    ) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        MediaFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaFragment)
    }
}
