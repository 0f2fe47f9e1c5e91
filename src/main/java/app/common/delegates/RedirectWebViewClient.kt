/*
 * Stops the WebView from loading any URL whose host exactly matches one of the given hosts, and
 * notifies the delegate so the screen can react. Other URLs load normally.
 */
package app.common.delegates

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

internal class RedirectWebViewClient(
    private val fragment: Fragment,
    private val delegate: WebViewDelegate,
    private val hosts: List<String>
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleRedirect(request?.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleRedirect(url?.toUri())
    }

    // Blocks loading of the target hosts and notifies the delegate while the fragment is attached.
    private fun handleRedirect(url: Uri?): Boolean {
        // Uses an exact, case-sensitive host match. A null URL or host gives false, and subdomains
        // of a listed host are not matched.
        val shouldRedirect = url?.host in hosts

        if (shouldRedirect && fragment.isAdded) {
            delegate.onRedirectedToTargetHost()
        }
        return shouldRedirect
    }
}
