/*
 * Converts GetFileUploadUrlsMutation's GenerateSignedUrl to and from two strings, signedUrl and
 * contentUrl, each read and written with d9.c_2.a.
 */
package app.graphql.adapter

import app.graphql3.GetFileUploadUrlsMutation.GenerateSignedUrl

internal object SignedUrlAdapter3 : d9.a_2<GenerateSignedUrl> {
  val RESPONSE_NAMES = listOf("signedUrl", "contentUrl")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      GenerateSignedUrl {
    var _signedUrl: String? = null
    var _contentUrl: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _signedUrl = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> _contentUrl = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields use !!, so a response missing either URL throws NullPointerException instead of
    // producing a partial GenerateSignedUrl.
    return GenerateSignedUrl(
      signedUrl = _signedUrl!!,
      contentUrl = _contentUrl!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: GenerateSignedUrl
  ) {
    writer.j0("signedUrl")
    d9.c_2.a.o(writer, customScalarAdapters, value.signedUrl)
    writer.j0("contentUrl")
    d9.c_2.a.o(writer, customScalarAdapters, value.contentUrl)
  }
}
