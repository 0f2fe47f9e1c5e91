/*
 * Reads and writes ZycConfiguration2.Data, whose single zycConfiguration field is optional and
 * whose nested object goes to SecretKeyConfigurationAdapter.
 */
package app.graphql.adapter

import app.graphql3.ZycConfiguration2

object ZycConfigurationAdapter : d9.a_2<ZycConfiguration2.Data> {
  val RESPONSE_NAMES = listOf(
    "zycConfiguration",
  )

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ZycConfiguration2.Data {
    var _zycConfiguration: ZycConfiguration2.ZycConfiguration? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        // Unlike the other wrappers here, the nested adapter is wrapped again by d9.c_2.a and the
        // result has no !!, so Data is built even when zycConfiguration is absent. Writing uses
        // the same chain.
        0 -> _zycConfiguration = d9.c_2.a(d9.k0_2(SecretKeyConfigurationAdapter, false)).p(reader, customScalarAdapters)
        else -> break
      }
    }
    return ZycConfiguration2.Data(
      zycConfiguration = _zycConfiguration
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ZycConfiguration2.Data) {
    writer.j0("zycConfiguration")
    d9.c_2.a(d9.k0_2(SecretKeyConfigurationAdapter, false)).o(writer, customScalarAdapters, value.zycConfiguration)
  }
}
