package tracking

/**
 * Receives the UI's gestures, screen views, parameters and logs for the remote monitor.
 */
interface UiEventListener {
    fun tap(viewName: String)
    fun swipe(viewName: String)
    fun longPress(viewName: String)
    fun setParameter(key: String, value: String?)
    fun view(viewName: String)
    fun log(priorityLevel: Int, tag: String?, message: String, error: Throwable?)
}
