/*
 * Message supplier logged when the requested module is already listed.
 */
package app.dynamicfeature

internal object AlreadyDownloadedLog : () -> String {
    override fun invoke(): String = "downloadDynamicFeature: alreadyDownloaded"
}
