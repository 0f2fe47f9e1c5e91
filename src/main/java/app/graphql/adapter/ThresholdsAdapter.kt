/*
 * Converts a list of withdrawal thresholds to and from the reader/writer pair. On write, the list
 * is bracketed by i and g, and each element is bracketed by f and k and delegated to
 * ProcessingLimitsAdapter. On read, elements are collected while reader.hasNext() is true.
 */
package app.graphql.adapter

import app.graphql3.WithdrawalThresholdsQuery
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object ThresholdsAdapter : a_2<WithdrawalThresholdsQuery.WithdrawalThresholdsList> {
    val FIELD_NAMES = listOf("thresholds")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: WithdrawalThresholdsQuery.WithdrawalThresholdsList) {
        writer.j0("thresholds")
        writer.i()
        // Every element of value.thresholds is written in list order, so an empty list produces
        // only the i/g pair.
        for (threshold in value.thresholds) {
            writer.f()
            ProcessingLimitsAdapter.o(writer, customScalarAdapters, threshold)
            writer.k()
        }
        writer.g()
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): WithdrawalThresholdsQuery.WithdrawalThresholdsList {
        var thresholds: List<WithdrawalThresholdsQuery.WithdrawalThresholdsThreshold>? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> {
                    // The k0_2 wrapper is built once per "thresholds" entry and reused for every
                    // element, instead of being created inside the element loop.
                    val thresholdAdapter = k0_2(ProcessingLimitsAdapter, false)
                    reader.i()
                    val list = ArrayList<WithdrawalThresholdsQuery.WithdrawalThresholdsThreshold>()
                    // thresholds points at the list before it is filled, so an empty array still
                    // yields an empty list and the !! below does not throw.
                    thresholds = list
                    while (reader.hasNext()) {
                        list.add(thresholdAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                }
                else -> break
            }
        }
        // Only an input with no "thresholds" entry at all leaves thresholds null and makes the !!
        // throw.
        return WithdrawalThresholdsQuery.WithdrawalThresholdsList(thresholds!!)
    }
}
