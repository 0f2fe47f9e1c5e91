/*
 * Builds, only when invoked, a log line naming the selected tab index.
 */
package app.invite2

class TabSelectedLogMessage(private val tabIndex: Int) : () -> String {

    override fun invoke(): String = "onTabSelected() called with: tabIndex = $tabIndex"
}
