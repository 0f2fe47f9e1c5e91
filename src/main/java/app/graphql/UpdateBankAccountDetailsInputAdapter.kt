package app.graphql

import app.api.inputs.UpdateBankAccountDetailsInput

/** Input adapter of UpdateBankAccountDetailsInput: writes its fields into the object the caller opens. */
object UpdateBankAccountDetailsInputAdapter : d9.a_2<UpdateBankAccountDetailsInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): UpdateBankAccountDetailsInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdateBankAccountDetailsInput) {
    writer.j0("id")
    d9.c_2.a.o(writer, customScalarAdapters, value.id)
    writer.j0("beneficiaryName")
    d9.c_2.a.o(writer, customScalarAdapters, value.beneficiaryName)
  }
}
