// Stand-in: minified R8 bucket holding Compose's Offset(x, y) packing (h, two floats in a long, as androidx.compose.ui.geometry.Offset packs them) and the
// generated MoneyInput input adapter (d: currencyCode, units, nanos), handed on to Compose / Apollo's built-in adapters.
package androidx.compose.ui.platform

import app.api.inputs.MoneyInput

object t2_2 {
    @JvmStatic
    fun h(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmField
    val d: d9.a_2<MoneyInput> = object : d9.a_2<MoneyInput> {
        override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): MoneyInput =
            throw IllegalStateException("Input type used in output position")

        override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: MoneyInput) {
            writer.j0("currencyCode")
            d9.c_2.a.o(writer, customScalarAdapters, value.currencyCode)
            writer.j0("units")
            d9.c_2.b.o(writer, customScalarAdapters, value.units)
            writer.j0("nanos")
            d9.c_2.b.o(writer, customScalarAdapters, value.nanos)
        }
    }
}
