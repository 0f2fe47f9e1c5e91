/*
 * Maps a sent-referral JSON object to SentReferralFragment2 and back. read picks up __typename and
 * the optional refereeV2 object, then rewinds so that InviteAdapter can read the same object again
 * for the base sent-referral fields. write puts __typename and refereeV2 first and lets
 * InviteAdapter append its fields to the same open object. The remaining overloads discard their
 * adapter argument and delegate with AdapterContext.DEFAULT.
 */
package app.graphql4

import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.ScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object RefereeV2Adapter2 {
  val RESPONSE_NAMES = listOf("__typename", "refereeV2")

  fun read(reader: JsonReader, customScalarAdapters: AdapterContext): SentReferralFragment2 {
    var typename: String? = null
    var refereeV2: SentReferralFragment2.RefereeV2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = ScalarAdapters.stringScalar.fromJson(reader, customScalarAdapters)
        // refereeV2 gets no !! below, so an absent key leaves it null, and a repeated key keeps
        // the last value read.
        1 -> refereeV2 = ScalarAdapters.adapt(ObjectAdapter(RefereeV2Adapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val _BaseSentReferralFragment = InviteAdapter.read(reader, customScalarAdapters)
    // Only __typename is required; the !! throws NullPointerException when it never appeared.
    return SentReferralFragment2(
      __typename = typename!!,
      refereeV2 = refereeV2,
      baseSentReferralFragment = _BaseSentReferralFragment,
    )
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    value: SentReferralFragment2
  ) {

    writer.name("__typename")
    ScalarAdapters.stringScalar.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("refereeV2")
    // The refereeV2 name is written even when the value is null, with the nullable wrapper
    // receiving that null.
    ScalarAdapters.adapt(ObjectAdapter(RefereeV2Adapter, true)).toJson(writer, customScalarAdapters, value.refereeV2)
    InviteAdapter.write(writer, customScalarAdapters, value.baseSentReferralFragment)
  }

  /** The same read / write as callers holding the minified or Apollo scalar adapters call them (default context). */
  fun fromJson(reader: JsonReader, customScalarAdapters: d9.y_2): SentReferralFragment2 = read(reader, AdapterContext.DEFAULT)
  fun toJson(writer: JsonWriter, customScalarAdapters: d9.y_2, value: SentReferralFragment2) = write(writer, AdapterContext.DEFAULT, value)
  /**
   * The CustomScalarAdapters argument is not forwarded, so any mapping it carries plays no part
   * here.
   */
  fun read(reader: JsonReader, customScalarAdapters: app.graphql.CustomScalarAdapters): SentReferralFragment2 = read(reader, AdapterContext.DEFAULT)
  fun write(writer: JsonWriter, customScalarAdapters: app.graphql.CustomScalarAdapters, value: SentReferralFragment2) =
    write(writer, AdapterContext.DEFAULT, value)
}
