/*
 * Builds the failure message, including the error's string form, only when the logger invokes it.
 */
package app.main.viewmodel

class DynamicFeatureInstallFailedLog(private val error : Throwable) : () -> String {
    override fun invoke() = "ziiboard installation failed $error"
}
