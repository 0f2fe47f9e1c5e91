/*
 * Builds AnswerAuthChallenge from its __typename and an authResponseFragment parsed by
 * NextStepAdapter, and writes __typename first, followed by NextStepAdapter.toJson. The order of
 * steps in p is the __typename loop, then reader.d0(), then fromJson; the fragment parse depends
 * on coming after reader.d0().
 */
package app.graphql.adapter

import app.graphql3.AnswerAuthChallengeMutation.AnswerAuthChallenge
import app.graphql4.NextStepAdapter

internal object TypenameUnionAdapter : d9.a_2<AnswerAuthChallenge> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      AnswerAuthChallenge {
    var __typename: String? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.d0()
    val authResponseFragment = NextStepAdapter.fromJson(reader, customScalarAdapters)
    // As in the card adapter, a missing __typename throws at !! after NextStepAdapter has already
    // run.
    return AnswerAuthChallenge(
      __typename = __typename!!,
      authResponseFragment = authResponseFragment
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: AnswerAuthChallenge
  ) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    NextStepAdapter.toJson(writer, customScalarAdapters, value.authResponseFragment)
  }
}
