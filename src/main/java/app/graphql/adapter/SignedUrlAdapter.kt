/*
 * Converts the generate-internal-signed-URL mutation's Data to and from the reader/writer pair.
 * Its single field, generateInternalSignedUrl, is delegated to SignedUrlAdapter2 and bracketed by
 * f and k on write.
 */
package app.graphql.adapter

import app.graphql3.GenerateInternalSignedUrlMutation
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object SignedUrlAdapter : a_2<GenerateInternalSignedUrlMutation.Data> {
    val FIELD_NAMES = listOf("generateInternalSignedUrl")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: GenerateInternalSignedUrlMutation.Data) {
        writer.j0("generateInternalSignedUrl")
        writer.f()
        SignedUrlAdapter2.o(writer, customScalarAdapters, value.generateInternalSignedUrl)
        writer.k()
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): GenerateInternalSignedUrlMutation.Data {
        var generateInternalSignedUrl: GenerateInternalSignedUrlMutation.GenerateInternalSignedUrl? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                // The nested object is parsed through a k0_2 wrapper around SignedUrlAdapter2,
                // created with the flag false.
                0 -> generateInternalSignedUrl = k0_2(SignedUrlAdapter2, false).p(reader, customScalarAdapters)
                else -> break
            }
        }
        // Input without generateInternalSignedUrl leaves the variable null, and the !! throws a
        // NullPointerException.
        return GenerateInternalSignedUrlMutation.Data(generateInternalSignedUrl!!)
    }
}
