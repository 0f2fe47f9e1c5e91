package app.api.inputs

import app.graphql.c0_2

enum class AccountStatus(val value: String) {
    ONBOARDING("ONBOARDING"),
    ACTIVE("ACTIVE"),
    /**
     * Constant for unknown values encountered by [Parser.fromValue]
     */
    UNKNOWN__("UNKNOWN__");

    object Parser {
        /**
         * Matching is exact and case-sensitive, so "active" yields UNKNOWN__, not ACTIVE.
         */
        fun fromValue(s: String): AccountStatus {
            return AccountStatus.values().firstOrNull {
                it.value == s
            } ?: UNKNOWN__
        }
    }

    companion object {
        /** The status for a raw value, UNKNOWN__ when none matches (as Parser). */
        fun searchByValue(rawValue: String): AccountStatus = Parser.fromValue(rawValue)

        /**
         * Lists only ONBOARDING and ACTIVE, without UNKNOWN__; keep it in step with the constants.
         */
        val descriptor: c0_2 = c0_2("AccountStatus", listOf("ONBOARDING", "ACTIVE"))
    }
}
