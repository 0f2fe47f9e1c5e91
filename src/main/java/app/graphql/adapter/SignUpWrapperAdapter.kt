/*
 * Converts SignUpMutation.Data, whose only field is signUp, by delegating the nested value to
 * SignUpDataFragmentAdapter. When writing, the nested value sits inside an f()/k() pair, routed
 * through a fresh h9.g_2 unless writer already is one. When reading, it goes through a d9.k0_2
 * wrapper, and the loop ends on any result other than 0.
 */
package app.graphql.adapter

import app.graphql3.SignUpMutation.Data
import app.graphql3.SignUpMutation.SignUp
import java.io.IOException

object SignUpWrapperAdapter : d9.a_2<Data> {
    val RESPONSE_NAMES = listOf("signUp")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: Data) {
        writer.j0("signUp")
        // SignUpDataFragmentAdapter adds no f()/k() pair of its own, so the pair opened in either
        // branch here encloses both its __typename and its fragment output.
        if (writer !is h9.g_2) {
            // Build the object in a map first, then write it out in one piece
            val bufferedWriter = h9.g_2()
            bufferedWriter.f()
            SignUpDataFragmentAdapter.o(bufferedWriter, customScalarAdapters, value.signUp)
            bufferedWriter.k()
            // bufferedWriter.b() is asserted non-null with !!, so a null result throws
            // NullPointerException.
            ag.j_2.v(writer, bufferedWriter.b()!!)
        } else {
            writer.f()
            SignUpDataFragmentAdapter.o(writer, customScalarAdapters, value.signUp)
            writer.k()
        }
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Data {
        var signUp_ : SignUp ?= null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> signUp_ = d9.k0_2(SignUpDataFragmentAdapter, true).p(reader, customScalarAdapters)
                else -> break
            }
        }
        // signUp is required: if reader.d1 never returned 0, the !! throws NullPointerException.
        return Data(signUp = signUp_!!)
    }
}
