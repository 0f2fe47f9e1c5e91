/*
 * Converts LimitsQuery.Request, a __typename together with a thresholdFragment, for the reader and
 * writer. The fragment is written and read by RangeLimitAdapter from app.graphql4. Reading must
 * first run the __typename scan and reader.d0(), and only then call RangeLimitAdapter.read on the
 * same reader.
 */
package app.graphql.adapter

import app.graphql3.LimitsQuery.Request
import app.graphql4.RangeLimitAdapter
import java.io.IOException

object ItemFragmentAdapter : d9.a_2<Request> {
    val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: Request) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        // The fragment output follows __typename within the same enclosing pair, with no f()/k()
        // of its own.
        RangeLimitAdapter.write(writer, customScalarAdapters, value.thresholdFragment)
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Request {
        var __typename_ : String ?=null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                // Only a 0 result is handled; any other result from reader.d1 ends the scan.
                0 -> __typename_ = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.d0()
        val thresholdFragment = RangeLimitAdapter.read(reader, customScalarAdapters)
        // A missing __typename makes the !! throw NullPointerException.
        return Request(thresholdFragment = thresholdFragment, __typename = __typename_!!)
    }
}
