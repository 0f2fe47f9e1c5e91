package dates

import app.api.inputs.ExpiryDateInput

object DateAdapters {
  /** Input adapter of ExpiryDateInput: writes month and year into the object the caller opens. */
  @JvmField
  val dateInputAdapter: d9.a_2<ExpiryDateInput> = object : d9.a_2<ExpiryDateInput> {
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ExpiryDateInput =
      throw IllegalStateException("Input type used in output position")

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ExpiryDateInput) {
      writer.j0("month")
      d9.c_2.b.o(writer, customScalarAdapters, value.month)
      writer.j0("year")
      d9.c_2.b.o(writer, customScalarAdapters, value.year)
    }
  }
}
