package app.views

import android.webkit.WebView
import android.webkit.WebViewClient
import com.solsario.app.styles.views.QRCodeWebView

internal class QRCodeWebViewClient(private val webView: QRCodeWebView) : WebViewClient() {

    /**
     * Logs the finished page and completes the view's page-loaded signal.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        webView.logger.debug(null) { "on page finished $url" }

        // Runs for every finished page, not only the first load.
        webView.pageLoaded.complete(Unit)
    }
}
