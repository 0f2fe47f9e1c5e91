// Stand-in: the PureLive SDK's logging settings (not in the tree), written from its callers: the journal's level
// threshold and the context the log file lives in.
package settings

import android.content.Context

object LoggingSettings {
    enum class LogLevel { DEBUG, INFO, ERROR }

    var level: LogLevel? = null
    var context: Context? = null
}
