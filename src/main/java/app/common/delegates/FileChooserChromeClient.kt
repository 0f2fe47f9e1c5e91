/*
 * Passes a web page's file-chooser request to the shared view model. The view model answers the
 * WebView callback later, from its own coroutine scope.
 */
package app.common.delegates

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.webview2.onUploadFileClickedContinuation
import kotlinx.coroutines.launch

internal class FileChooserChromeClient(private val delegate: WebViewDelegate) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val viewModel = delegate.viewModel
        viewModel.viewModelScope.launch {
            onUploadFileClickedContinuation(viewModel, callback)
        }
        // Returning true tells WebView that the app owns the chooser, so the callback handed on
        // above must be answered later.
        return true
    }
}
