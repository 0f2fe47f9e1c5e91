/*
 * Input adapters for three mutation inputs, each written field by field for a caller that opens
 * the surrounding object; each throws if asked to read. Only ConfirmIdentityInput nests, writing
 * its faces as a sequence of objects through FaceUploadInputAdapter.
 */
package app.graphql.adapters

import app.api.inputs.ConfirmIdentityInput
import app.api.inputs.DidUploadTradeLicenseInput
import app.api.inputs.PaymentCardParamsInput
import app.graphql.adapter2.FaceUploadInputAdapter

/** Input adapter of ConfirmIdentityInput: writes its fields into the object the caller opens. */
object ConfirmIdentityInputAdapter : d9.a_2<ConfirmIdentityInput> {
  /**
   * Reading this input is never expected, and any attempt throws IllegalStateException.
   */
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ConfirmIdentityInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ConfirmIdentityInput) {
    writer.j0("scanReference")
    d9.c_2.a.o(writer, customScalarAdapters, value.scanReference)
    writer.j0("frontScanFilename")
    d9.c_2.a.o(writer, customScalarAdapters, value.frontScanFilename)
    writer.j0("backScanFilename")
    d9.c_2.a.o(writer, customScalarAdapters, value.backScanFilename)
    writer.j0("faces")
    // i() and g() bracket the faces; an empty list still writes the pair with nothing between
    // them.
    writer.i()
    for (face in value.faces) {
      // FaceUploadInputAdapter writes only fields, so each face needs f() before it and k() after
      // it; dropping either breaks the nesting.
      writer.f()
      FaceUploadInputAdapter.o(writer, customScalarAdapters, face)
      writer.k()
    }
    writer.g()
  }
}

/** Input adapter of DidUploadTradeLicenseInput: writes its fields into the object the caller opens. */
object DidUploadTradeLicenseInputAdapter : d9.a_2<DidUploadTradeLicenseInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): DidUploadTradeLicenseInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: DidUploadTradeLicenseInput) {
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
    writer.j0("operationId")
    d9.c_2.a.o(writer, customScalarAdapters, value.operationId)
  }
}

/** Input adapter of PaymentCardParamsInput: writes its fields into the object the caller opens. */
object PaymentCardParamsInputAdapter : d9.a_2<PaymentCardParamsInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): PaymentCardParamsInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: PaymentCardParamsInput) {
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
    writer.j0("accountType")
    // accountType is an enum, passed to D0 as its value string.
    writer.D0(value.accountType.value)
  }
}
