/*
 * Writes a LegalDocumentUrlsInput into an open input object as two fields, phoneNumber and
 * accountType; the adapter only writes.
 */
package serializers

import app.api.inputs.LegalDocumentUrlsInput

/** Input adapter of LegalDocumentUrlsInput: writes its fields into the object the caller opens. */
object InputAdapters {
  @JvmField
  val legalDocumentUrlsInputAdapter: d9.a_2<LegalDocumentUrlsInput> = object : d9.a_2<LegalDocumentUrlsInput> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): LegalDocumentUrlsInput =
      throw IllegalStateException("Input type used in output position")

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: LegalDocumentUrlsInput) {
      writer.j0("phoneNumber")
      d9.c_2.a.o(writer, customScalarAdapters, value.phoneNumber)
      writer.j0("accountType")
      // accountType is written as its value property, not as the enum object itself.
      d9.c_2.a.o(writer, customScalarAdapters, value.accountType.value)
    }
  }
}
