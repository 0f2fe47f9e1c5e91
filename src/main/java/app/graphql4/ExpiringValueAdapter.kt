/*
 * Converts an access token, an object with expiresAt and value strings, between JSON and
 * AuthSessionFragment.AccessToken. fromJson collects both fields by name before building the
 * token, and toJson writes the two entries into an object the caller has already opened, as
 * TokenPairAdapter does around it.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.json.JsonReader
import app.json.JsonWriter

public object ExpiringValueAdapter : Adapter<AuthSessionFragment.AccessToken> {
  /**
   * The when in fromJson picks its branch by the index selectName returns from this list, so index
   * 0 is expiresAt and index 1 is value.
   */
  public val RESPONSE_NAMES = listOf("expiresAt", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): AuthSessionFragment.AccessToken {
    var expiresAt: String? = null
    var value: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> expiresAt = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        1 -> value = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AuthSessionFragment.AccessToken(
      expiresAt = expiresAt!!,
      value = value!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: AuthSessionFragment.AccessToken) {
    writer.name("expiresAt")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("value")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.value)
  }
}
