package app.dimens

import app.api.inputs.SetPushTokenInput

/** Input adapter of SetPushTokenInput: writes its fields into the object the caller opens. */
val setPushTokenInputAdapter: d9.a_2<SetPushTokenInput> = object : d9.a_2<SetPushTokenInput> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): SetPushTokenInput =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: SetPushTokenInput) {
    writer.j0("token")
    d9.c_2.a.o(writer, customScalarAdapters, value.token)
    writer.j0("deviceId")
    d9.c_2.a.o(writer, customScalarAdapters, value.deviceId)
  }
}
