/*
 * Converts one sign-up challenge object between JSON and SignUpResponseFragment.Challenge.
 * fromJson reads __typename, then rewinds the reader and hands the same object to
 * SignUpChallengeFragmentAdapter. toJson writes __typename and lets that adapter append its fields
 * to the same open object.
 */
package app.graphql4

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChallengeAdapter2 : Adapter<SignUpResponseFragment.Challenge> {
  val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpResponseFragment.Challenge {
    var __typename: String? = null
    // The loop ends as soon as selectName yields anything but index 0, such as at the end of the
    // object.
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment's fields are read again from the start of the object
    reader.rewind()
    val signUpChallengeFragment =
        SignUpChallengeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws a NullPointerException when the object had no __typename field.
    return SignUpResponseFragment.Challenge(
      __typename = __typename!!,
      signUpChallengeFragment = signUpChallengeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignUpResponseFragment.Challenge,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SignUpChallengeFragmentAdapter.toJson(writer, customScalarAdapters,
        value.signUpChallengeFragment)
  }
}
