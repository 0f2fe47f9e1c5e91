package app.api.inputs

import app.graphql.c0_2

enum class WalletStatus(
  val `value`: String
) {
  INACTIVE("INACTIVE"),
  ACTIVE("ACTIVE"),
  LOCKED("LOCKED"),
  UNKNOWN__("UNKNOWN__");

  object ValueLookup {
    /**
     * Exact, case-sensitive match; unknown strings map to UNKNOWN__.
     */
    fun fromValue(`value`: String): WalletStatus = values().find { it.value == value } ?:
        UNKNOWN__
  }

  companion object {
    /** The status for a raw value, UNKNOWN__ when none matches (as ValueLookup). */
    fun safeValueOf(rawValue: String): WalletStatus = ValueLookup.fromValue(rawValue)

    /**
     * UNKNOWN__ is left out of this list.
     */
    val descriptor: c0_2 = c0_2("WalletStatus", listOf("INACTIVE", "ACTIVE", "LOCKED")
        )
  }
}
