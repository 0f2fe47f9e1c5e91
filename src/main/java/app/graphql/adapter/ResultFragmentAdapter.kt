/*
 * Converts LimitsQuery.RebateVolume, a __typename plus a limitsFragment that TransferLimitAdapter
 * from app.graphql4 writes and reads. On writing, the fragment follows __typename within the
 * caller's enclosing pair. On reading, the __typename scan runs first, then reader.d0(), and only
 * then TransferLimitAdapter.read on the same reader.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery.RebateVolume
import app.graphql4.TransferLimitAdapter
import java.io.IOException

object ResultFragmentAdapter : d9.a_2<RebateVolume>{
    val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: RebateVolume) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        TransferLimitAdapter.write(writer, customScalarAdapters, value.limitsFragment)
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): RebateVolume {
        var __typename_: String?= null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                // Only index 0 is taken, and any other result from reader.d1 stops the loop.
                0 -> __typename_ = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.d0()
        val limitsFragment = TransferLimitAdapter.read(reader, customScalarAdapters)
        // If no __typename was read, __typename_ is null and the !! throws NullPointerException.
        return RebateVolume(limitsFragment = limitsFragment, __typename = __typename_!!)
    }
}
