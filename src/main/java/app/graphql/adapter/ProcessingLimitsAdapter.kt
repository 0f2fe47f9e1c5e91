/*
 * Converts WithdrawalThresholdsQuery.WithdrawalThresholdsThreshold, made of a max object and an
 * Int daysToProcess. max is handled by BalanceTypenameAdapter. When writing, max goes through an
 * h9.g_2 buffer unless writer already is one, and is then followed by daysToProcess via d9.c_2.b.
 * Reading matches names against RESPONSE_NAMES, where index 0 is max and 1 is daysToProcess.
 */
package app.graphql.adapter

import app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsMax
import app.graphql3.WithdrawalThresholdsQuery.WithdrawalThresholdsThreshold
import java.io.IOException

object ProcessingLimitsAdapter : d9.a_2<WithdrawalThresholdsThreshold> {
    val RESPONSE_NAMES = listOf("max", "daysToProcess")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: WithdrawalThresholdsThreshold) {
        writer.j0("max")
        // Whichever branch runs, max ends up inside an f()/k() pair, either on bufferedWriter or
        // directly on writer.
        if (writer !is h9.g_2) {
            // Build the object in a map first, then write it out in one piece
            val bufferedWriter = h9.g_2()
            bufferedWriter.f()
            BalanceTypenameAdapter.o(bufferedWriter, customScalarAdapters, value.max)
            bufferedWriter.k()
            // bufferedWriter.b() is asserted non-null, so a null there throws
            // NullPointerException.
            ag.j_2.v(writer, bufferedWriter.b()!!)
        } else {
            writer.f()
            BalanceTypenameAdapter.o(writer, customScalarAdapters, value.max)
            writer.k()
        }
        writer.j0("daysToProcess")
        // daysToProcess is written with d9.c_2.b, the same adapter p uses to read it back as an
        // Int.
        d9.c_2.b.o(writer, customScalarAdapters, value.daysToProcess)
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): WithdrawalThresholdsThreshold {
        var max_ : WithdrawalThresholdsMax?= null
        var daysToProcess_ : Int ?= null
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> max_ = d9.k0_2(BalanceTypenameAdapter, true).p(reader, customScalarAdapters)
                1 -> daysToProcess_ = d9.c_2.b.p(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: either one missing leaves its local null, and !! throws
        // NullPointerException.
        return WithdrawalThresholdsThreshold(max = max_!!, daysToProcess = daysToProcess_!!)
    }
}
