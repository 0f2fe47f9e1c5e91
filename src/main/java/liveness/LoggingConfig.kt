/*
 * Holds the switches for console and file logging plus an optional journal observer, with a
 * readable toString.
 */
package liveness

import hooks.LoggingCallback

data class LoggingConfig(
    val allowDefaultLogging: Boolean = true,
    val allowFileLogging: Boolean = true,
    val journalObserver: LoggingCallback? = null,
) {
    override fun toString(): String {
        return "OzLogging(allowDefaultLogging=$allowDefaultLogging, allowFileLogging=$allowFileLogging, " +
            "journalObserver=$journalObserver)"
    }
}
