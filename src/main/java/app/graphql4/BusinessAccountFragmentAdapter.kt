/*
 * Converts a business account JSON object to BusinessAccountFragment and back without implementing
 * Adapter, so callers use read and write directly. read accepts the six fields in any order, each
 * handled by its index in RESPONSE_NAMES. write emits them in that list's order, inside an object
 * the caller has already opened.
 */
package app.graphql4

import app.graphql.AdapterContext
import app.graphql.ScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object BusinessAccountFragmentAdapter {
  /**
   * Order matters here: the index from selectName picks the branch in read, so inserting a name
   * means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf(
      "__typename", "ziiname", "displayName", "profilePictureUrl", "coverPhotoUrl", "verified")

  fun read(reader: JsonReader, customScalarAdapters: AdapterContext): BusinessAccountFragment {
    var typename: String? = null
    var ziiname: String? = null
    var displayName: String? = null
    var profilePictureUrl: String? = null
    var coverPhotoUrl: String? = null
    var verified: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // __typename goes through stringScalar and the four nullable strings through
        // stringAdapter, matching the non-null and nullable values that write hands them. A
        // repeated key overwrites the earlier value.
        0 -> typename = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        1 -> ziiname = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> displayName = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> profilePictureUrl = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> coverPhotoUrl = ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        5 -> verified = ScalarAdapters.booleanScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename and verified must have been present, or the !! throws NullPointerException; the
    // four string fields may stay null.
    return BusinessAccountFragment(
        __typename = typename!!,
        ziiname = ziiname,
        displayName = displayName,
        profilePictureUrl = profilePictureUrl,
        coverPhotoUrl = coverPhotoUrl,
        verified = verified!!
    )
  }

  fun write(
      writer: JsonWriter,
      customScalarAdapters: AdapterContext,
      value: BusinessAccountFragment
  ) {
    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.__typename)

    // Each name is written unconditionally, so a null string field is handed to stringAdapter
    // rather than skipped.
    writer.name("ziiname")
    ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.ziiname)

    writer.name("displayName")
    ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.displayName)

    writer.name("profilePictureUrl")
    ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.profilePictureUrl)

    writer.name("coverPhotoUrl")
    ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.coverPhotoUrl)

    writer.name("verified")
    ScalarAdapters.booleanScalar.toJson(writer, customScalarAdapters, value.verified)
  }

  /** The same read / write as callers holding the minified scalar adapters (d9.y_2) call them (default context). */
  fun read(reader: JsonReader, customScalarAdapters: d9.y_2): BusinessAccountFragment = read(reader, AdapterContext.DEFAULT)
  fun write(writer: JsonWriter, customScalarAdapters: d9.y_2, value: BusinessAccountFragment) = write(writer, AdapterContext.DEFAULT, value)
}
