/*
 * Supplies a fixed debug message as a string producer that is evaluated only when invoked.
 */
package app.main.viewmodel

object DownloadDynamicFeatureLog : () -> String {
    override fun invoke() = "downloadZiiboardDynamicFeature"
}
