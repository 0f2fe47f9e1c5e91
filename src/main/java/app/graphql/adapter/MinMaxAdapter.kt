/*
 * Converts a transaction threshold made of min and max objects to and from the reader/writer pair.
 * min is handled by DetailsFragmentAdapter and max by ResultTypenameAdapter. On write, each object
 * goes through the same branch: a target that is not a g_2 receives a filled g_2 via j_2.v, while
 * a g_2 target is written into directly between f and k. On read, both objects must be present.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.TransferParamsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object MinMaxAdapter : a_2<TransferParamsQuery.TransactionThreshold> {
    val FIELD_NAMES = listOf("min", "max")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: TransferParamsQuery.TransactionThreshold) {
        writer.j0("min")
        // Buffered object: written into a separate g_2 writer first, unless the target already is one
        if (writer !is g_2) {
            val bufferWriter = g_2()
            bufferWriter.f()
            DetailsFragmentAdapter.o(bufferWriter, customScalarAdapters, value.min)
            bufferWriter.k()
            // The b() result of the temporary writer is forced with !!, so a null there throws
            // before j_2.v runs.
            j_2.v(writer, bufferWriter.b()!!)
        } else {
            writer.f()
            DetailsFragmentAdapter.o(writer, customScalarAdapters, value.min)
            writer.k()
        }
        // max repeats the min branch with its own new g_2, so the two objects are never written
        // into one shared temporary writer.
        writer.j0("max")
        if (writer !is g_2) {
            val bufferWriter = g_2()
            bufferWriter.f()
            ResultTypenameAdapter.o(bufferWriter, customScalarAdapters, value.max)
            bufferWriter.k()
            j_2.v(writer, bufferWriter.b()!!)
        } else {
            writer.f()
            ResultTypenameAdapter.o(writer, customScalarAdapters, value.max)
            writer.k()
        }
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): TransferParamsQuery.TransactionThreshold {
        var min: TransferParamsQuery.Min? = null
        var max: TransferParamsQuery.Max? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                // Both nested readers are k0_2 wrappers created with the flag true, the same
                // setting FeesAdapter2 uses for fees.
                0 -> min = k0_2(DetailsFragmentAdapter, true).p(reader, customScalarAdapters)
                1 -> max = k0_2(ResultTypenameAdapter, true).p(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either "min" or "max" never appears in the input, the matching !! throws a
        // NullPointerException.
        return TransferParamsQuery.TransactionThreshold(min!!, max!!)
    }
}
