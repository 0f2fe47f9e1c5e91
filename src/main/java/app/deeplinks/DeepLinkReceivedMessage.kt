/*
 * Builds the deep-link log text only when the logger evaluates it.
 */
package app.deeplinks

import android.net.Uri

internal class DeepLinkReceivedMessage(
    val uri: Uri,
) : Function0<String> {
    override fun invoke(): String {
        return "deepLinkReceived: uri = $uri"
    }
}
