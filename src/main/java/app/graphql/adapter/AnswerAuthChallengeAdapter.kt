/*
 * Wraps AnswerAuthChallengeMutation.Data around its single answerAuthChallenge field and hands
 * both directions to TypenameUnionAdapter. o either writes into the given writer directly or
 * builds into a fresh h9.g_2 whose result goes to ag.j_2.v.
 */
package app.graphql.adapter

import app.graphql3.AnswerAuthChallengeMutation

object AnswerAuthChallengeAdapter : d9.a_2<AnswerAuthChallengeMutation.Data> {

    val RESPONSE_NAMES = listOf("answerAuthChallenge")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AnswerAuthChallengeMutation.Data {
        var answerAuthChallenge: AnswerAuthChallengeMutation.AnswerAuthChallenge? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> answerAuthChallenge = d9.k0_2(TypenameUnionAdapter, true).p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The field is required: a response without it leaves the local null, and !! throws
        // NullPointerException.
        return AnswerAuthChallengeMutation.Data(answerAuthChallenge!!)
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AnswerAuthChallengeMutation.Data) {
        writer.j0("answerAuthChallenge")
        val answerAuthChallenge = value.answerAuthChallenge
        // Both branches run the same f(), TypenameUnionAdapter.o, k() sequence; only the writer
        // receiving it differs.
        if (writer !is h9.g_2) {
            // Other writers get the object built in a separate h9.g_2 writer first, then written as one value
            val mapWriter = h9.g_2()
            mapWriter.f()
            TypenameUnionAdapter.o(mapWriter, customScalarAdapters, answerAuthChallenge)
            mapWriter.k()
            // b() must return non-null here after k(), or !! throws NullPointerException.
            ag.j_2.v(writer, mapWriter.b()!!)
        } else {
            writer.f()
            TypenameUnionAdapter.o(writer, customScalarAdapters, answerAuthChallenge)
            writer.k()
        }
    }
}
