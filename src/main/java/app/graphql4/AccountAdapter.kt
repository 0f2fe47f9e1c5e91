/*
 * Turns a JSON account object into UserV2Fragment.Account and back. fromJson first scans for
 * __typename, rewinds, and then lets UserAccountAdapter read the whole object again for the
 * fragment fields. toJson writes __typename and then the fragment's fields into one object, which
 * the caller must already have opened.
 */
package app.graphql4

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object AccountAdapter : Adapter<UserV2Fragment.Account> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): UserV2Fragment.Account {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets UserAccountAdapter see every field, __typename included, from the start of
    // the object.
    reader.rewind()
    val _UserAccountFragment = UserAccountAdapter.read(reader, customScalarAdapters)

    return UserV2Fragment.Account(
      __typename = typename!!,
      userAccountFragment = _UserAccountFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: UserV2Fragment.Account) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.__typename)
    UserAccountAdapter.write(writer, customScalarAdapters, value.userAccountFragment)
  }
}
