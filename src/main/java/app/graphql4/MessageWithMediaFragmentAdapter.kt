/*
 * Reads and writes a ConditionalPromotionTransactionFragment made of a condition, a message and a
 * list of media. p maps the condition string onto PromotionCondition and reads message as
 * optional. It collects media between reader.i and reader.g through a k0_2 wrapper around
 * MediaItemAdapter2. o writes in the same order, sending condition's value through D0. Each medium
 * goes through MediaItemAdapter2, either directly on a g_2 writer or into a separate g_2 whose b()
 * result is passed to j_2.v with the writer.
 */
package app.graphql4

import ag.j_2
import app.api.inputs.PromotionCondition
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object MessageWithMediaFragmentAdapter : a_2<ConditionalPromotionTransactionFragment> {
    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): ConditionalPromotionTransactionFragment {
        var condition: PromotionCondition? = null
        var message: String? = null
        var media: ArrayList<ConditionalPromotionTransactionFragment.Medium>? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> {
                    // A null string throws from !! here, so condition cannot be absent once its
                    // name is met.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant fall back to UNKNOWN__
                    condition =
                        PromotionCondition.values().firstOrNull { it.value == rawValue }
                            ?: PromotionCondition.UNKNOWN__
                }
                1 -> message = c_2.e.p(reader, customScalarAdapters)
                2 -> {
                    // A new wrapper and list are built each time media is met, so a repeated media
                    // field replaces the earlier list rather than adding to it.
                    val mediumAdapter = k0_2(MediaItemAdapter2, true)
                    reader.i()
                    val list = ArrayList<ConditionalPromotionTransactionFragment.Medium>()
                    while (reader.hasNext()) {
                        list.add(mediumAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                    media = list
                }
                else -> break
            }
        }
        // condition and media must both have been seen; an empty media list is accepted, but a
        // missing one throws.
        return ConditionalPromotionTransactionFragment(
            condition = condition!!,
            message = message,
            media = media!!,
        )
    }

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: ConditionalPromotionTransactionFragment,
    ) {
        writer.j0("condition")
        // Only the enum's value string is written, so a condition read as UNKNOWN__ is written
        // back as UNKNOWN__'s value, not as the raw string it replaced.
        writer.D0(value.condition.value)
        writer.j0("message")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.message,
        )
        writer.j0("media")
        writer.i()
        for (medium in value.media) {
            if (writer !is g_2) {
                // Other writers get each object buffered into a map first
                val bufferedWriter = g_2()
                bufferedWriter.f()
                MediaItemAdapter2.o(bufferedWriter, customScalarAdapters, medium)
                bufferedWriter.k()
                j_2.v(writer, bufferedWriter.b()!!)
            } else {
                writer.f()
                MediaItemAdapter2.o(writer, customScalarAdapters, medium)
                writer.k()
            }
        }
        writer.g()
    }

    val RESPONSE_NAMES = listOf("condition", "message", "media")
}
