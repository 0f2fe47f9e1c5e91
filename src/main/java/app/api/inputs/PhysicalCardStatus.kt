/*
 * Enumerates physical card states, each holding the raw string it maps to. safeValueOf turns a raw
 * string into a constant and falls back to UNKNOWN__ instead of throwing. DESCRIPTOR lists the
 * known raw values.
 */
package app.api.inputs

import app.graphql.c0_2

@Suppress("NAME_SHADOWING")
enum class PhysicalCardStatus(
    val value: String
) {
    UNVERIFIED("UNVERIFIED"),

    PROCESSING("PROCESSING"),

    ACTIVE("ACTIVE"),

    DELETED("DELETED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /** The status for a raw value, UNKNOWN__ when none matches (as PhysicalCardStatusConverter). */
        fun safeValueOf(rawValue: String): PhysicalCardStatus = PhysicalCardStatusConverter().fromValue(rawValue)

        /**
         * The list holds four values and leaves out UNKNOWN__.
         */
        @JvmField val DESCRIPTOR: c0_2 = c0_2(
            "PhysicalCardStatus",
            a8.a_2.Y(
                "UNVERIFIED",
                "PROCESSING",
                "ACTIVE",
                "DELETED"
            )
        )
    }

    class PhysicalCardStatusConverter {
        /**
         * A linear, case-sensitive scan over every constant's value. For example, "ACTIVE" returns
         * ACTIVE, while "active" matches nothing and returns UNKNOWN__.
         */
        fun fromValue(rawValue: String): PhysicalCardStatus {
            for (v in values()) {
                if (v.value == rawValue) {
                    return v
                }
            }
            return UNKNOWN__
        }
    }
}
