/*
 * Builds a NextStep from the reader by first collecting the __typename field, then testing it with
 * m_2.h against the AuthChallenge and AuthSession type conditions in turn. For each condition that
 * matches, d0 is called on the reader and the work is handed to AuthChallengeAdapter or
 * TokenPairAdapter; a condition that does not match leaves its fragment null. Writing mirrors this
 * order: __typename first, then each non-null fragment written inline by the same adapter, under
 * no key of its own.
 */
package app.graphql4

import app.graphql4.AuthResponseFragment.NextStep
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.m_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object AuthResultAdapter : a_2<NextStep> {
    /**
     * Only __typename maps to index 0, so the read loop in p stops at the first result from d1
     * other than 0.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun p(reader: d_2, customScalarAdapters: y_2): NextStep {
        var typename: String? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename fails here with IllegalStateException before any fragment is read,
        // since both type checks need it.
        checkNotNull(typename) { "__typename was not found" }

        val adapterContext = customScalarAdapters.b

        val fragment0 = if (m_2.h(m_2.m("AuthChallenge"), adapterContext.a(), typename, adapterContext)) {
            reader.d0()
            AuthChallengeAdapter.read(reader, customScalarAdapters)
        } else {
            null
        }

        val fragment1 = if (m_2.h(m_2.m("AuthSession"), adapterContext.a(), typename, adapterContext)) {
            reader.d0()
            TokenPairAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return NextStep(
            typename,
            fragment0,
            fragment1,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: NextStep) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.typename)

        value.authChallengeFragment?.let { AuthChallengeAdapter.write(writer, customScalarAdapters, it) }

        value.authSessionFragment?.let { TokenPairAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
