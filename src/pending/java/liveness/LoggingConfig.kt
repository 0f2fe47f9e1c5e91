package liveness

import app.store.HostFilter

data class LoggingConfig(
    val allowDefaultLogging: Boolean = true,
    val allowFileLogging: Boolean = true,
    val journalObserver: HostFilter? = null,
) {
    /**
     * The label reads OzLogging rather than the class name.
     */
    override fun toString(): String {
        return "OzLogging(allowDefaultLogging=$allowDefaultLogging, allowFileLogging=$allowFileLogging, " +
            "journalObserver=$journalObserver)"
    }
}
