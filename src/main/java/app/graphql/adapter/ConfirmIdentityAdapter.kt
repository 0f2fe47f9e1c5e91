/*
 * Reads and writes ZycConfirmIdentityMutation.Data, whose only field zycConfirmIdentity is a
 * Boolean handled by d9.c_2.g.
 */
package app.graphql.adapter

import app.graphql3.ZycConfirmIdentityMutation

internal object ConfirmIdentityAdapter : d9.a_2<ZycConfirmIdentityMutation.Data> {
  val RESPONSE_NAMES = listOf("zycConfirmIdentity")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      ZycConfirmIdentityMutation.Data {
    var _zycConfirmIdentity: Boolean? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _zycConfirmIdentity = d9.c_2.g.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the other single-field wrappers here, there is no !!, so a missing zycConfirmIdentity
    // leaves the field null instead of throwing.
    return ZycConfirmIdentityMutation.Data(
      zycConfirmIdentity = _zycConfirmIdentity
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: ZycConfirmIdentityMutation.Data
  ) {
    writer.j0("zycConfirmIdentity")
    d9.c_2.g.o(writer, customScalarAdapters, value.zycConfirmIdentity)
  }
}
