/*
 * Reads and writes ZycConfiguration2's ZycConfiguration from two nested fields, secretKey through
 * CodeValueExpiryAdapter and configuration through DataEnvelopeAdapter. Neither field is forced
 * with !!, so a response carrying only one, or neither, still yields a value with the missing
 * parts null.
 */
package app.graphql.adapter

import app.graphql3.ZycConfiguration2.Configuration as Configuration2
import app.graphql3.ZycConfiguration2.SecretKey as SecretKey2
import app.graphql3.ZycConfiguration2.ZycConfiguration as ZycConfigurationField

internal object SecretKeyConfigurationAdapter : d9.a_2<ZycConfigurationField> {
  val RESPONSE_NAMES = listOf("secretKey", "configuration")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      ZycConfigurationField {
    var _secretKey: SecretKey2? = null
    var _configuration: Configuration2? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _secretKey = d9.c_2.a(d9.k0_2(CodeValueExpiryAdapter, false)).p(reader, customScalarAdapters)
        1 -> _configuration = d9.c_2.a(d9.k0_2(DataEnvelopeAdapter, false)).p(reader, customScalarAdapters)
        else -> break
      }
    }
    return ZycConfigurationField(
      secretKey = _secretKey,
      configuration = _configuration
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: ZycConfigurationField
  ) {
    writer.j0("secretKey")
    // Both fields go through the same d9.c_2.a and d9.k0_2 chain as in p, and a null secretKey or
    // configuration is passed to it as is.
    d9.c_2.a(d9.k0_2(CodeValueExpiryAdapter, false)).o(writer, customScalarAdapters, value.secretKey)
    writer.j0("configuration")
    d9.c_2.a(d9.k0_2(DataEnvelopeAdapter, false)).o(writer, customScalarAdapters, value.configuration)
  }
}
