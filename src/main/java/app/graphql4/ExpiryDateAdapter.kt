/*
 * Reads and writes a card expiry date as a JSON object with integer month and year fields, using
 * one shared integer adapter for both directions.
 */
package app.graphql4

object ExpiryDateAdapter : d9.a_2<PhysicalCardFragment.ExpiryDate> {
    val RESPONSE_NAMES = listOf("month", "year")
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): PhysicalCardFragment.ExpiryDate {
        var month: Int? = null
        var year: Int? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> month = d9.c_2.b.p(reader, customScalarAdapters)
                1 -> year = d9.c_2.b.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields use !!, so input lacking either month or year throws a NullPointerException
        // instead of returning a partial date.
        return PhysicalCardFragment.ExpiryDate(month = month!!, year = year!!)
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: PhysicalCardFragment.ExpiryDate
    ) {
        writer.j0("month")
        d9.c_2.b.o(writer, customScalarAdapters, value.month)
        writer.j0("year")
        d9.c_2.b.o(writer, customScalarAdapters, value.year)
    }
}
