package loglistener

/**
 * Receives what TaggedLogger logs, the parameters it sets and the user's view events.
 */
interface LogListener {
    fun onLog(level: Int, tag: String?, message: String, exception: Throwable?)

    fun onParameter(key: String, value: String?)

    fun onUserSwipe(viewName: String)

    fun onUserTap(viewName: String)

    fun onViewAppear(viewName: String)

    fun onViewDisappear(viewName: String)
}
