/*
 * Handles AnswerSignUpChallengeMutation.AnswerSignUpChallenge. p reads __typename, calls
 * reader.d0(), then always reads a SignUpChallengeResponseFragment through ChallengesAdapter2. o
 * writes __typename followed by the fragment's own output, with no field name between them.
 */
package app.graphql.adapter

import app.graphql3.AnswerSignUpChallengeMutation
import app.graphql4.ChallengesAdapter2
import app.graphql4.SignUpChallengeResponseFragment

object TypenameWrapperAdapter : d9.a_2<AnswerSignUpChallengeMutation.AnswerSignUpChallenge> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AnswerSignUpChallengeMutation.AnswerSignUpChallenge {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        var _signUpChallengeResponseFragment: SignUpChallengeResponseFragment? = null
        reader.d0()
        // The fragment read is unconditional, so every response is treated as carrying this
        // fragment.
        _signUpChallengeResponseFragment = ChallengesAdapter2.fromJson(reader, customScalarAdapters)

        // Both values are required; a null __typename or a null fragment result throws
        // NullPointerException at !!.
        return AnswerSignUpChallengeMutation.AnswerSignUpChallenge(
            __typename = __typename!!,
            signUpChallengeResponseFragment = _signUpChallengeResponseFragment!!,
        )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AnswerSignUpChallengeMutation.AnswerSignUpChallenge) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)

        ChallengesAdapter2.toJson(writer, customScalarAdapters, value.signUpChallengeResponseFragment)
    }
}
