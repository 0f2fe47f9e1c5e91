/*
 * Input adapters for small API inputs, all sharing one base class whose reader side throws. Each o
 * call writes its fields by name in a fixed order and leaves the enclosing object to its caller.
 * Enum-valued fields go straight to the writer as their value string rather than through an
 * adapter. Enum inputs themselves use one generic adapter, parameterized by a function that gives
 * the raw string.
 */
package app.graphql.adapter2

import app.api.inputs.AccountFilter
import app.api.inputs.DepositInstrumentInputType
import app.api.inputs.GenerateSignedUrlInput
import app.api.inputs.GooglePayInput
import app.api.inputs.MediaInput
import app.api.inputs.NotificationSettingInput
import app.api.inputs.PhysicalCardInput
import app.api.inputs.SMSVerificationAnswerInput
import app.api.inputs.TransactionType
import app.api.inputs.UpdateDisplayNameInput
import app.api.inputs.UpdateEmailInput
import app.api.inputs.UpdatePhoneNumberInput
import graphql.AdapterErrors

/**
 * The input types the other input adapters nest (each written as its fields, inside the object the caller opens). They are
 * only ever written: reading one throws, as for every input adapter.
 */
abstract class InputAdapter<T> : d9.a_2<T> {
  /**
   * Throws through AdapterErrors.failure with the parameter names, so every subclass fails the
   * same way if it is used to read a response.
   */
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): T = throw AdapterErrors.failure(
    reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
}

object PhysicalCardInputAdapter : InputAdapter<PhysicalCardInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: PhysicalCardInput) {
    writer.j0("id")
    d9.c_2.a.o(writer, customScalarAdapters, value.id)
  }
}

object GooglePayInputAdapter : InputAdapter<GooglePayInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: GooglePayInput) {
    writer.j0("token")
    d9.c_2.a.o(writer, customScalarAdapters, value.token)
  }
}

object MediaInputAdapter : InputAdapter<MediaInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: MediaInput) {
    writer.j0("type")
    // An enum field is passed to D0 as its value string, with no c_2 adapter in between.
    writer.D0(value.type.value)
    writer.j0("url")
    d9.c_2.a.o(writer, customScalarAdapters, value.url)
  }
}

object NotificationSettingInputAdapter : InputAdapter<NotificationSettingInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: NotificationSettingInput) {
    writer.j0("type")
    writer.D0(value.type.value)
    writer.j0("enabled")
    // enabled goes through c_2.c, unlike the c_2.a that the string fields use.
    d9.c_2.c.o(writer, customScalarAdapters, value.enabled)
  }
}

object SmsVerificationAnswerInputAdapter : InputAdapter<SMSVerificationAnswerInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: SMSVerificationAnswerInput) {
    writer.j0("phoneNumber")
    d9.c_2.a.o(writer, customScalarAdapters, value.phoneNumber)
    writer.j0("verificationCode")
    d9.c_2.a.o(writer, customScalarAdapters, value.verificationCode)
  }
}

object AccountFilterInputAdapter : InputAdapter<AccountFilter>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AccountFilter) {
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
  }
}

object UpdateEmailInputAdapter : InputAdapter<UpdateEmailInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdateEmailInput) {
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
    writer.j0("email")
    d9.c_2.a.o(writer, customScalarAdapters, value.email)
  }
}

object UpdateDisplayNameInputAdapter : InputAdapter<UpdateDisplayNameInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdateDisplayNameInput) {
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
    writer.j0("displayName")
    d9.c_2.a.o(writer, customScalarAdapters, value.displayName)
  }
}

object UpdatePhoneNumberInputAdapter : InputAdapter<UpdatePhoneNumberInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: UpdatePhoneNumberInput) {
    writer.j0("phoneNumber")
    d9.c_2.a.o(writer, customScalarAdapters, value.phoneNumber)
    writer.j0("verificationCode")
    d9.c_2.a.o(writer, customScalarAdapters, value.verificationCode)
  }
}

/** The file's metadata as a nested object, then its access. */
object GenerateSignedUrlInputAdapter : InputAdapter<GenerateSignedUrlInput>() {
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: GenerateSignedUrlInput) {
    writer.j0("metadata")
    // f() and k() bracket the metadata fields here, the same pair that the array loops elsewhere
    // put around each element; they must stay paired.
    writer.f()
    writer.j0("type")
    writer.D0(value.metadata.type.value)
    writer.j0("extension")
    d9.c_2.a.o(writer, customScalarAdapters, value.metadata.extension)
    writer.j0("size")
    // size alone goes through c_2.b.
    d9.c_2.b.o(writer, customScalarAdapters, value.metadata.size)
    writer.k()
    // access comes after k(), so it sits in the outer input beside metadata.
    writer.j0("access")
    writer.D0(value.access.value)
  }
}

/** Enum inputs: each written as its raw value. */
class EnumInputAdapter<T : Any>(private val rawValue: (T) -> String) : InputAdapter<T>() {
  /**
   * No field name is written: the caller names the field, and this writes only the raw string that
   * rawValue maps the value to.
   */
  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: T) {
    writer.D0(rawValue(value))
  }

  companion object {
    /**
     * Both instances map the enum through its value property; a new enum input needs its own
     * instance here.
     */
    @JvmField val transactionType = EnumInputAdapter<TransactionType> { it.value }
    @JvmField val depositInstrumentInputType = EnumInputAdapter<DepositInstrumentInputType> { it.value }
  }
}
