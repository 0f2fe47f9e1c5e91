/*
 * Converts a ConditionalPromotionTransactionFragment.Medium in two passes. p picks up __typename,
 * rewinds with d0, and lets MediaFragmentAdapter.fromJson read the whole object into
 * mediaFragment. o writes __typename and then lets MediaFragmentAdapter.toJson add its fields to
 * the same object.
 */
package app.graphql4

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object MediaItemAdapter2 : a_2<ConditionalPromotionTransactionFragment.Medium> {
    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): ConditionalPromotionTransactionFragment.Medium {
        var __typename: String? = null
        while (true) {
            // Only index 0 is handled; every other result stops the loop before d0 rewinds.
            when (reader.d1(TYPENAME_ONLY)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment reads all of its fields
        reader.d0()
        val mediaFragment =
            MediaFragmentAdapter.fromJson(
                reader,
                customScalarAdapters,
            )
        // Named arguments list mediaFragment first even though __typename was read first; the !!
        // throws if __typename never appeared.
        return ConditionalPromotionTransactionFragment.Medium(
            mediaFragment = mediaFragment,
            __typename = `__typename`!!,
        )
    }

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: ConditionalPromotionTransactionFragment.Medium,
    ) {
        writer.j0("__typename")
        c_2.a.o(
            writer,
            customScalarAdapters,
            value.__typename,
        )
        MediaFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.mediaFragment,
        )
    }

    val TYPENAME_ONLY = listOf("__typename")
}
