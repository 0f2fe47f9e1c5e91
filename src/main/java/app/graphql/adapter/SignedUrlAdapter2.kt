/*
 * Reads and writes GenerateInternalSignedUrlMutation.GenerateInternalSignedUrl, a pair of required
 * strings that both go through d9.c_2.a when read and when written.
 */
package app.graphql.adapter

import app.graphql3.GenerateInternalSignedUrlMutation

object SignedUrlAdapter2 : d9.a_2<GenerateInternalSignedUrlMutation.GenerateInternalSignedUrl> {
  val RESPONSE_NAMES = listOf(
    "signedUrl",
    "fileName",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): GenerateInternalSignedUrlMutation.GenerateInternalSignedUrl {
    var _signedUrl: String? = null
    var _fileName: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _signedUrl = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> _fileName = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both signedUrl and fileName must be present. If either name is absent from the input, its !!
    // throws NullPointerException, so no result holding only one of them is ever built.
    return GenerateInternalSignedUrlMutation.GenerateInternalSignedUrl(
      signedUrl = _signedUrl!!,
      fileName = _fileName!!
    )
  }

  /**
   * Output order is signedUrl and then fileName, matching the order of RESPONSE_NAMES.
   */
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: GenerateInternalSignedUrlMutation.GenerateInternalSignedUrl) {
    writer.j0("signedUrl")
    d9.c_2.a.o(writer, customScalarAdapters, value.signedUrl)
    writer.j0("fileName")
    d9.c_2.a.o(writer, customScalarAdapters, value.fileName)
  }
}
