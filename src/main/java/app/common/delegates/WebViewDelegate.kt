/*
 * Drives a fragment's WebView screen: it shows the configured title and description, loads the
 * page URL and keeps page state across recreation. File uploads run as a loop: the chrome client
 * calls the view model, which emits upload events; this class launches the image picker, and the
 * picked Uri completes the view model's pending result. Call setup first, then onCreateView, then
 * bindViews.
 */
package app.common.delegates

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import elderio.reportError as recordNonFatal
import app.databinding.WebViewBinding
import app.extensions.collectOnStart
import app.picker.ImagePickerContract
import contracts.asActivityResultContract
import app.webview.WebViewDelegateParams
import app.webview2.WebViewFragmentViewModel
import com.solsario.app.R
import com.solsario.app.common.exceptions.UnWaitedFileReceivedException
import kotlinx.coroutines.launch
import logging.TaggedLogger

internal class WebViewDelegate {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("WebViewDelegate")
    private lateinit var binding: WebViewBinding
    private lateinit var params: WebViewDelegateParams
    lateinit var viewModel: WebViewFragmentViewModel
    private lateinit var startForResult: ActivityResultLauncher<Uri?>
    lateinit var onRedirectedToTargetHost: () -> Unit

    /**
     * Must run while the fragment can still register activity-result launchers, and before
     * bindViews, which reads every field set here.
     */
    fun setup(
        fragment: Fragment,
        viewModel: WebViewFragmentViewModel,
        params: WebViewDelegateParams,
        onRedirected: () -> Unit
    ) = with(fragment) {
        this@WebViewDelegate.viewModel = viewModel
        this@WebViewDelegate.params = params
        this@WebViewDelegate.onRedirectedToTargetHost = onRedirected

        startForResult = registerForActivityResult(ImagePickerContract().asActivityResultContract()) {
            // A false result means no upload was waiting for this file, so it is reported as a
            // non-fatal error rather than dropped.
            if (!viewModel.pendingUri.complete(it)) {
                recordNonFatal(
                    UnWaitedFileReceivedException(
                        "Got the file, but we didn't wait for it. Uri: $it"
                    )
                )
            }
        }
    }

    fun onCreateView(savedInstanceState: Bundle? = null, binding: WebViewBinding) {
        logger.debug { "onCreateView() : savedInstanceState = $savedInstanceState" }
        this.binding = binding
        // Restores from the same key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            savedInstanceState.getBundle("webViewState")?.let { bundle ->
                binding.webView.restoreState(bundle)
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        binding.webView.saveState(bundle)
        outState.putBundle("webViewState", bundle)
        logger.debug { "onSaveInstanceState() called with: outState = $outState" }
    }

    fun bindViews(fragment: Fragment, savedInstanceState: Bundle? = null) = with(binding) {
        val context = rootLayout.context
        // Literal text takes priority over a resource id. With neither, the empty string resource
        // is used and the view is hidden below.
        val title = params.title ?: context.getString(params.titleResId ?: R.string.empty)
        titleView.text = title
        titleView.isVisible = title.isNotBlank()

        val description =
            params.description ?: context.getString(params.descriptionResId ?: R.string.empty)
        descriptionView.text = description
        descriptionView.isVisible = description.isNotBlank()

        webView.isNestedScrollingEnabled = true
        // Without configured hosts, the WebView keeps its default client and no redirect is
        // intercepted.
        params.closeOnRedirectToHosts?.let { hosts ->
            webView.webViewClient = RedirectWebViewClient(fragment, this@WebViewDelegate, hosts)
        }
        webView.webChromeClient = FileChooserChromeClient(this@WebViewDelegate)

        // Loads the URL only when no saved page state exists, so a restored page is not replaced.
        if (savedInstanceState == null || !savedInstanceState.containsKey("webViewState")) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val url = params.getUrl()
                logger.debug { "initWebView: state not found loading url $url" }
                binding.webView.setWebViewUrl(url)
            }
        }
        // Each upload event launches the picker, and its result comes back through the callback
        // registered in setup.
        fragment.collectOnStart({ uri: Uri? -> startForResult.launch(uri) }, viewModel.uploadEvents)
    }
}
