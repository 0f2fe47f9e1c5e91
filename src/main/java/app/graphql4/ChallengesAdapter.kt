/*
 * Reads and writes a SignUpResponseFragment whose only field is the challenges list, with each
 * element handled by ChallengeAdapter2. Reading collects elements into a new list until hasNext is
 * false. Writing walks the same list in order and emits one object per challenge.
 */
package app.graphql4

import ag.j_2
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2
import java.io.IOException
import java.util.ArrayList

object ChallengesAdapter : a_2<SignUpResponseFragment> {
  val RESPONSE_NAMES: List<String> = listOf("challenges")

  @Throws(IOException::class)
  override fun p(reader: d_2, customScalarAdapters: y_2): SignUpResponseFragment {
    var _challenges: MutableList<SignUpResponseFragment.Challenge>?  = null
    while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          // One wrapped adapter is built each time the challenges key appears, and it is reused
          // for every element.
          val challengeAdapter = k0_2(ChallengeAdapter2, true)
          reader.i()
          // An empty array still yields an empty list, so the later !! fails only when the key is
          // absent; a repeated key replaces the earlier list.
          val challenges = ArrayList<SignUpResponseFragment.Challenge>()
          while (reader.hasNext()) {
            challenges.add(challengeAdapter.p(reader, customScalarAdapters))
          }
          reader.g()
          _challenges = challenges
        }
        else -> break
      }
    }
    return SignUpResponseFragment(
      challenges = _challenges!!
    )
  }

  @Throws(IOException::class)
  override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    value: SignUpResponseFragment
  ) {
    writer.j0("challenges")
    writer.i()
    for (challenge in value.challenges) {
      // Each item is buffered unless the writer already is a map writer
      if (writer !is g_2) {
        val bufferWriter = g_2()
        bufferWriter.f()
        ChallengeAdapter2.o(bufferWriter, customScalarAdapters, challenge)
        bufferWriter.k()
        val buffered = bufferWriter.b()!!
        j_2.v(writer, buffered)
      } else {
        writer.f()
        ChallengeAdapter2.o(writer, customScalarAdapters, challenge)
        writer.k()
      }
    }
    writer.g()
  }
}
