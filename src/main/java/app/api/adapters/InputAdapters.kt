/*
 * One adapter for GenerateInternalSignedUrlInput: the override taking a writer hands it the key
 * "size" and then value.size, and the other override always throws IllegalStateException.
 */
package app.api.adapters

import app.api.inputs.GenerateInternalSignedUrlInput

/** Input adapter of GenerateInternalSignedUrlInput: writes its fields into the object the caller opens. */
object InputAdapters {
  @JvmField
  val generateInternalSignedUrlInput: d9.a_2<GenerateInternalSignedUrlInput> = object : d9.a_2<GenerateInternalSignedUrlInput> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): GenerateInternalSignedUrlInput =
      throw IllegalStateException("Input type used in output position")

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: GenerateInternalSignedUrlInput) {
      writer.j0("size")
      d9.c_2.b.o(writer, customScalarAdapters, value.size)
    }
  }
}
