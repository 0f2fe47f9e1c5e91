/*
 * Reads and writes the challenges list of a SignUpChallengeResponseFragment as a JSON array of
 * objects, with each element handled by ChallengeAdapter through a buffered object wrapper.
 */
package app.graphql4

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ChallengesAdapter2 : Adapter<SignUpChallengeResponseFragment> {
  val responseNames: List<String> =
      listOf("challenges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpChallengeResponseFragment {
    var __challenges: List<SignUpChallengeResponseFragment.Challenge>? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // obj(true) buffers each element so the element adapter may rewind within it, and list()
        // maps the JSON array to a Kotlin list.
        0 -> __challenges =
            ChallengeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing challenges field makes the !! throw, while an empty array yields an empty list.
    return SignUpChallengeResponseFragment(
      challenges = __challenges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignUpChallengeResponseFragment,
  ) {
    writer.name("challenges")
    ChallengeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.challenges)
  }
}
