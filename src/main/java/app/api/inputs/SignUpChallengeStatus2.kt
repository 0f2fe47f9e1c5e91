/*
 * Enumerates sign-up challenge states with their raw strings, and maps unmatched raw input to
 * UNKNOWN__.
 */
package app.api.inputs

import app.graphql.c0_2

@Suppress("NAME_SHADOWING")
enum class SignUpChallengeStatus2(
    val value: String
) {
    UNFULFILLED("UNFULFILLED"),

    PENDING("PENDING"),

    COMPLETE("COMPLETE"),

    FAILED("FAILED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The descriptor is named "SignUpChallengeStatus" without the 2, and lists the four real
         * states but not UNKNOWN__.
         */
        @JvmField val DESCRIPTOR: c0_2 = c0_2(
            "SignUpChallengeStatus",
            a8.a_2.Y(
                "UNFULFILLED",
                "PENDING",
                "COMPLETE",
                "FAILED"
            )
        )

        /**
         * Each call creates a new converter.
         */
        fun safeValueOf(rawValue: String): SignUpChallengeStatus2 = SignUpChallengeStatusConverter().fromValue(rawValue)
    }

    class SignUpChallengeStatusConverter {
        /**
         * Returns the first constant whose value equals rawValue exactly; for example, "PENDING"
         * gives PENDING and "pending" gives UNKNOWN__.
         */
        fun fromValue(rawValue: String): SignUpChallengeStatus2 {
            for (v in values()) {
                if (v.value == rawValue) {
                    return v
                }
            }
            return UNKNOWN__
        }
    }
}
