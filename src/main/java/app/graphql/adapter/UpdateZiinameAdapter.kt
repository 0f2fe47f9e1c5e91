/*
 * Converts UpdateZiinameMutation.Data, whose single updateZiiname field goes through
 * TypenameUserAdapter. o uses the same two write paths as GroupAdapter's summary: either into a
 * new g_2 whose root is handed with the writer to j_2.v, or straight into writer when it already
 * is a g_2. p reads the field through k0_2 with true.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.UpdateZiinameMutation
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object UpdateZiinameAdapter : a_2<UpdateZiinameMutation.Data> {
    val RESPONSE_NAMES = listOf("updateZiiname")

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: UpdateZiinameMutation.Data,
    ) {

        writer.j0("updateZiiname")
        // Buffer the object in a map writer unless the writer already is one
        if (writer !is g_2) {
            // The new g_2 gets its own f/k pair around TypenameUserAdapter.o before b() is taken.
            val bufferWriter = g_2()
            bufferWriter.f()
            TypenameUserAdapter.o(bufferWriter, customScalarAdapters, value.updateZiiname)
            bufferWriter.k()
            // b()!! throws NullPointerException if the buffer writer yields no root.
            val root = bufferWriter.b()!!
            j_2.v(writer, root)
        } else {
            writer.f()
            TypenameUserAdapter.o(writer, customScalarAdapters, value.updateZiiname)
            writer.k()
        }
    }

    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): UpdateZiinameMutation.Data {
        var updateZiiname: UpdateZiinameMutation.UpdateZiiname? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                // This field is read with true passed to k0_2, matching the buffered path on the
                // write side.
                0 -> updateZiiname = k0_2(TypenameUserAdapter, true).p(reader, customScalarAdapters)
                else -> break
            }
        }

        // updateZiiname!! throws NullPointerException if the field never appeared.
        return UpdateZiinameMutation.Data(
            updateZiiname = updateZiiname!!
        )
    }
}
