/*
 * Reads an AuthResponseFragment whose only field, nextStep, is required and is handed to
 * AuthResultAdapter wrapped in k0_2 with true. When writing, the nested object goes between calls
 * to f and k. If the target writer is not a g_2, the object is first written into a fresh g_2, and
 * the result of b is then passed to j_2.v together with the target.
 */
package app.graphql4

import app.graphql4.AuthResponseFragment.NextStep
import ag.j_2
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object NextStepAdapter : a_2<AuthResponseFragment> {
    val RESPONSE_NAMES = listOf("nextStep")

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): AuthResponseFragment {
        var nextStep: NextStep? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> nextStep = k0_2(AuthResultAdapter, true).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // nextStep!! throws NullPointerException if the loop never assigned nextStep.
        return AuthResponseFragment(
            nextStep!!,
        )
    }

    override fun o(writer: e_2, customScalarAdapters: y_2, value: AuthResponseFragment) {
        writer.j0("nextStep")
        if (writer !is g_2) {
            // Write the object into a map first, then copy it to the target writer
            val mapWriter = g_2()
            mapWriter.f()
            AuthResultAdapter.o(mapWriter, customScalarAdapters, value.nextStep)
            mapWriter.k()
            j_2.v(writer, mapWriter.b()!!)
        } else {
            writer.f()
            AuthResultAdapter.o(writer, customScalarAdapters, value.nextStep)
            writer.k()
        }
    }
}
