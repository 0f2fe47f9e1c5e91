package app.graphql.inputadapters

import app.api.inputs.InitiateRefundInput
import app.api.inputs.ReferralCopyInput

/** Input adapter of InitiateRefundInput: writes its fields into the object the caller opens. */
class InitiateRefundInputAdapter private constructor() : d9.a_2<InitiateRefundInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): InitiateRefundInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: InitiateRefundInput) {
    writer.j0("fromWalletId")
    d9.c_2.a.o(writer, customScalarAdapters, value.fromWalletId)
    writer.j0("transactionId")
    d9.c_2.a.o(writer, customScalarAdapters, value.transactionId)
  }

  companion object {
    @JvmField
    val ADAPTER = InitiateRefundInputAdapter()
  }
}

/** Input adapter of ReferralCopyInput: writes its fields into the object the caller opens. */
object ReferralCopyInputAdapter : d9.a_2<ReferralCopyInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ReferralCopyInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ReferralCopyInput) {
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
  }
}
