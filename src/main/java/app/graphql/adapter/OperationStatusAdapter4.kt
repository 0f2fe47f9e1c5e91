/*
 * Converts GetTradeLicenseVerificationStatus between reader and writer form. operationId is read
 * with d9.c_2.a, failureReason and fallbackUrl with d9.c_2.e, and status as a raw string mapped
 * onto TradeLicenseVerificationStatus. o writes the four names in RESPONSE_NAMES order, with
 * status written as its enum value string.
 */
package app.graphql.adapter

import app.api.inputs.TradeLicenseVerificationStatus
import app.graphql3.GetTradeLicenseVerificationStatusQuery

object OperationStatusAdapter4 : d9.a_2<GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatus> {

    val RESPONSE_NAMES = listOf("operationId", "failureReason", "fallbackUrl", "status")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatus {
        var operationId: String? = null
        var failureReason: String? = null
        var fallbackUrl: String? = null
        var status: TradeLicenseVerificationStatus? = null

        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> operationId = d9.c_2.a.p(
                    reader,
                    customScalarAdapters,
                )
                1 -> failureReason = d9.c_2.e.p(reader, customScalarAdapters)
                2 -> fallbackUrl = d9.c_2.e.p(reader, customScalarAdapters)
                3 -> {
                    // A null from nextString() throws NullPointerException at once.
                    val __status = reader.nextString()!!
                    // Matching is on each constant's value property; a string that matches no
                    // constant falls back to UNKNOWN__ rather than throwing.
                    status = TradeLicenseVerificationStatus.values().find { it.value == __status }
                        ?: TradeLicenseVerificationStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // operationId and status must have been seen, or !! throws; failureReason and fallbackUrl
        // stay null when absent.
        return GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatus(
            operationId = operationId!!,
            failureReason = failureReason,
            fallbackUrl = fallbackUrl,
            status = status!!,
        )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatus) {
        writer.j0("operationId")
        d9.c_2.a.o(writer, customScalarAdapters, value.operationId)
        writer.j0("failureReason")
        d9.c_2.e.o(writer, customScalarAdapters, value.failureReason)
        writer.j0("fallbackUrl")
        d9.c_2.e.o(writer, customScalarAdapters, value.fallbackUrl)
        writer.j0("status")
        // The enum's value string is written directly, mirroring how p matches on it, so a known
        // status reads back as the same constant.
        writer.D0(value.status.value)
    }
}
