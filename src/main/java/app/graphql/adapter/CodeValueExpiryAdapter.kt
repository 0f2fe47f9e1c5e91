/*
 * Reads and writes ZycConfiguration2.SecretKey, whose code, value and expiry all go through
 * d9.c_2.e. None of them uses !!, so a field missing from the input stays null.
 */
package app.graphql.adapter

import app.graphql3.ZycConfiguration2

object CodeValueExpiryAdapter : d9.a_2<ZycConfiguration2.SecretKey> {
  val RESPONSE_NAMES = listOf(
    "code",
    "value",
    "expiry",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ZycConfiguration2.SecretKey {
    var _code: String? = null
    var _value: String? = null
    var _expiry: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _code = d9.c_2.e.p(reader, customScalarAdapters)
        1 -> _value = d9.c_2.e.p(reader, customScalarAdapters)
        2 -> _expiry = d9.c_2.e.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required here. Input containing none of the three names still gives a SecretKey,
    // with code, value and expiry all null.
    return ZycConfiguration2.SecretKey(
      code = _code,
      value = _value,
      expiry = _expiry
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ZycConfiguration2.SecretKey) {
    writer.j0("code")
    d9.c_2.e.o(writer, customScalarAdapters, value.code)
    writer.j0("value")
    d9.c_2.e.o(writer, customScalarAdapters, value.value)
    writer.j0("expiry")
    d9.c_2.e.o(writer, customScalarAdapters, value.expiry)
  }
}
