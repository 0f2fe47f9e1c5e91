/*
 * Parses and writes AuthSessionFragment, which holds an access token and a refresh token, each a
 * nested JSON object. The access token goes through ExpiringValueAdapter and the refresh token
 * through FreshValueAdapter, imported under that alias. toJson opens and closes each nested object
 * itself, because those adapters only write fields.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.graphql4.ExpiresAtValueAdapter as FreshValueAdapter

public object TokenPairAdapter : Adapter<AuthSessionFragment> {
  public val RESPONSE_NAMES = listOf("accessToken", "refreshToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): AuthSessionFragment {
    var accessToken: AuthSessionFragment.AccessToken? = null
    var refreshToken: AuthSessionFragment.RefreshToken? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> accessToken = ObjectAdapter(ExpiringValueAdapter, false).fromJson(reader, customScalarAdapters = customScalarAdapters)
        1 -> refreshToken = ObjectAdapter(FreshValueAdapter, false).fromJson(reader, customScalarAdapters = customScalarAdapters)
        else -> break
      }
    }
    // Both tokens are required: if either key was absent its variable is still null and !! throws
    // NullPointerException.
    return AuthSessionFragment(
      accessToken = accessToken!!,
      refreshToken = refreshToken!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: AuthSessionFragment) {
    writer.name("accessToken")
    writer.beginObject()
    ExpiringValueAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.endObject()
    writer.name("refreshToken")
    writer.beginObject()
    FreshValueAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    writer.endObject()
  }
}
