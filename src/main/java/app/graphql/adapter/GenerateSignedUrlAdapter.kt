/*
 * Wraps the generateSignedUrl object of GetFileUploadUrlsMutation. Its inner fields are read and
 * written by SignedUrlAdapter3, and this adapter only handles the outer field name.
 */
package app.graphql.adapter

import app.graphql3.GetFileUploadUrlsMutation

object GenerateSignedUrlAdapter : d9.a_2<GetFileUploadUrlsMutation.GetFileUploadUrlsData> {
  val RESPONSE_NAMES = listOf(
    "generateSignedUrl",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): GetFileUploadUrlsMutation.GetFileUploadUrlsData {
    var _generateSignedUrl: GetFileUploadUrlsMutation.GenerateSignedUrl? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _generateSignedUrl = d9.k0_2(SignedUrlAdapter3, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking generateSignedUrl fails here with NullPointerException, since the wrapper
    // has no optional form.
    return GetFileUploadUrlsMutation.GetFileUploadUrlsData(
      generateSignedUrl = _generateSignedUrl!!
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: GetFileUploadUrlsMutation.GetFileUploadUrlsData) {
    writer.j0("generateSignedUrl")
    writer.f()
    SignedUrlAdapter3.o(writer, customScalarAdapters, value.generateSignedUrl)
    writer.k()
  }
}
