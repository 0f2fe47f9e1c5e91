package tracking

import loglistener.LogListener

/**
 * Receives the UI's gestures, screen views, parameters and logs for the remote monitor; as the
 * TaggedLogger's LogListener, its events arrive under these names.
 */
interface UiEventListener : LogListener {
    fun tap(viewName: String)
    fun swipe(viewName: String)
    fun longPress(viewName: String)
    fun setParameter(key: String, value: String?)
    fun view(viewName: String)
    fun log(priorityLevel: Int, tag: String?, message: String, error: Throwable?)

    override fun onLog(level: Int, tag: String?, message: String, exception: Throwable?) = log(level, tag, message, exception)
    override fun onParameter(key: String, value: String?) = setParameter(key, value)
    override fun onUserSwipe(viewName: String) = swipe(viewName)
    override fun onUserTap(viewName: String) = tap(viewName)
    override fun onViewAppear(viewName: String) = longPress(viewName)
    override fun onViewDisappear(viewName: String) = view(viewName)
}
