/*
 * Converts SignUpMutation.SignUp, a __typename plus a signUpResponseFragment produced by
 * ChallengesAdapter from app.graphql4. Writing emits __typename and then ChallengesAdapter's part,
 * without a separate f()/k() pair. Reading scans for __typename, calls reader.d0(), and then has
 * ChallengesAdapter.read parse the fragment from the same reader.
 */
package app.graphql.adapter

import app.graphql3.SignUpMutation.SignUp
import app.graphql4.ChallengesAdapter
import java.io.IOException

object SignUpDataFragmentAdapter : d9.a_2<SignUp> {
    val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: SignUp) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        ChallengesAdapter.write(writer, customScalarAdapters, value.signUpResponseFragment)
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): SignUp {
        var __typename_ : String?= null
        loop@while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                // Index 0 is the only handled result; anything else breaks out of the labelled
                // loop.
                0 -> __typename_ = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.d0()
        val readJson = ChallengesAdapter.read(reader, customScalarAdapters)
        // readJson is the fragment value from ChallengesAdapter.read. A missing __typename makes
        // the !! throw NullPointerException.
        return SignUp(__typename = __typename_!!, signUpResponseFragment = readJson)
    }
}
