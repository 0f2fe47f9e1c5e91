package logging

import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.regex.Pattern
import loglistener.LogListener

/**
 * Logger that forwards messages to [listener] and to logcat, each with its own minimum level.
 */
public class TaggedLogger(public val tag: String?) {

    public fun verbose(lazyMessage: () -> String) {
        log(Log.VERBOSE, lazyMessage, null)
    }

    public fun debug(exception: Throwable?, lazyMessage: () -> String) {
        log(Log.DEBUG, lazyMessage, exception)
    }

    public fun d(exception: Throwable?, lazyMessage: () -> String) {
        debug(exception, lazyMessage)
    }

    public fun debug(lazyMessage: () -> String) {
        log(Log.DEBUG, lazyMessage, null)
    }

    public fun info(lazyMessage: () -> String) {
        log(Log.INFO, lazyMessage, null)
    }

    public fun warn(lazyMessage: () -> String) {
        log(Log.WARN, lazyMessage, null)
    }

    public fun error(exception: Throwable?, lazyMessage: () -> String) {
        log(Log.ERROR, lazyMessage, exception)
    }

    /**
     * Returns the explicit tag or, when logging is enabled, one taken from the stack trace;
     * otherwise an empty string.
     */
    public fun resolveTag(): String =
            tag ?: if (loggingEnabled) {
                // Frames of this package (the logger and its message builders) are skipped and
                // the first caller's name taken; the part after the last dot is kept and trailing
                // "$1"-style suffixes dropped.
                Throwable()
                        .stackTrace
                        .first { it.className.substringBeforeLast('.') != TaggedLogger::class.java.name.substringBeforeLast('.') }
                        .className
                        .substringAfterLast('.')
                        .replace(ANONYMOUS_CLASS_PATTERN.toRegex(), "")
                        .let {
                            // Tags longer than 23 characters are rejected before API 26.
                            if (it.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) it.substring(0, 23) else it
                        }
            } else ""

    /**
     * The listener and logcat filter separately: by default the listener gets every level and
     * logcat only ERROR. The listener gets the raw tag, empty when null.
     */
    public fun log(level: Int, lazyMessage: () -> String, exception: Throwable?) {
        if (level >= listenerLevel) {
            listener.onLog(level, this.tag.orEmpty(), lazyMessage(), exception)
        }
        // When both sinks pass, lazyMessage is invoked twice, once for each.
        if (level < logcatLevel) {
            return
        }
        val tag = resolveTag()
        // A stack trace, when present, follows on a new line after a space.
        val message = "${lazyMessage()}${exception?.let { "\n ${it.stackTraceToString()}" } ?: ""}"
        Log.println(level, tag, message)
    }

    public fun setParameter(key: String, value: String?) {
        // Logged at INFO before the listener hears of the parameter.
        info(SetParameterMessage(value, key))
        listener.onParameter(key, value)
    }

    public companion object {

        /**
         * While false, a null tag resolves to an empty string without walking the stack.
         */
        public var loggingEnabled: Boolean = false

        /**
         * Matches one or more trailing "$digits" groups, so "Foo$1$2" becomes "Foo".
         */
        @JvmField
        public val ANONYMOUS_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")

        public var logcatLevel: Int = Log.ERROR

        public var listenerLevel: Int = Log.VERBOSE

        /**
         * The default listener ignores every event until replaced.
         */
        public var listener: LogListener = object : LogListener {
            override fun onLog(level: Int, tag: String?, message: String, exception: Throwable?) {}
            override fun onParameter(key: String, value: String?) {}
            override fun onUserSwipe(viewName: String) {}
            override fun onUserTap(viewName: String) {}
            override fun onViewAppear(viewName: String) {}
            override fun onViewDisappear(viewName: String) {}
        }
    }

    public object LoggerComposables {

        /**
         * The same logger survives recomposition until tag changes.
         */
        @Composable
        public fun rememberLogger(tag: String?): TaggedLogger =
                remember(tag) { TaggedLogger(tag) }

        /**
         * The logger is built on first access only.
         */
        public fun lazyLogger(tag: String?): Lazy<TaggedLogger> =
                lazy(TagLoggerFactory(tag))
    }
}
