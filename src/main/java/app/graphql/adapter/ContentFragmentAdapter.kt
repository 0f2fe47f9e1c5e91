/*
 * Converts one ExternalRequestQuery.ExternalRequestMedium, made of a __typename and a
 * mediaFragment owned by MediaFragmentAdapter from app.graphql4. Writing emits __typename and then
 * lets MediaFragmentAdapter.write add its part. Reading collects __typename, calls reader.d0(),
 * and passes the same reader to MediaFragmentAdapter.read, so that order must stay.
 */
package app.graphql.adapter

import app.graphql3.ExternalRequestQuery.ExternalRequestMedium
import app.graphql4.MediaFragmentAdapter
import java.io.IOException

object ContentFragmentAdapter : d9.a_2<ExternalRequestMedium> {
    val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ExternalRequestMedium) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.typename)
        // There is no f()/k() pair here. InvoiceRequestAdapter opens one around each call to o,
        // and the fragment output goes inside that same pair together with __typename.
        MediaFragmentAdapter.write(writer, customScalarAdapters, value.mediaFragment)
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ExternalRequestMedium {
        var __typename_: String? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename_ = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.d0()
        val mediaFragment = MediaFragmentAdapter.read(reader, customScalarAdapters)
        // A medium whose __typename never arrived makes the !! throw NullPointerException.
        return ExternalRequestMedium(mediaFragment = mediaFragment, typename = __typename_!!)
    }
}
