package app.shared

import app.api.inputs.ReferralFlowAccessInput

/** Input adapter of ReferralFlowAccessInput: writes its fields into the object the caller opens. */
object ReferralFlowAccessInputAdapter : d9.a_2<ReferralFlowAccessInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ReferralFlowAccessInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ReferralFlowAccessInput) {
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
  }
}
