// Stand-in: the fenvabex MFL SDK's log call used by its Java views (not in the tree), handed on to l8.RemoteLogger.
package log

object RemoteLogger {
    @JvmStatic
    fun log(message: String) = l8.RemoteLogger.write(message)
}
