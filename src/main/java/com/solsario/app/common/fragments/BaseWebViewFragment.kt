/*
 * Bottom-sheet base for web-view screens that hands the work to an injected WebViewDelegate.
 * onCreate gives the delegate this fragment, the view model, the subclass's config and a redirect
 * callback. After that, onCreateView, onViewCreated and onSaveInstanceState forward the binding
 * and the saved state to it. Subclasses only provide the config and react to the redirect.
 */
package com.solsario.app.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.WebViewBinding
import app.common.delegates.WebViewDelegate
import javax.inject.Inject
import app.webview2.WebViewFragmentViewModel
import app.webview.WebViewDelegateParams

abstract class BaseWebViewFragment : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: WebViewFragmentViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    internal lateinit var delegate: WebViewDelegate

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; injection in onAttach has already set delegate and
        // viewModelFactory, and reading viewModel here creates it through that factory.
        delegate.setup(fragment = this, viewModel = viewModel, params = getConfig()) {
            onRedirectedToTargetHost()
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container)
        delegate.onCreateView(savedInstanceState, binding)

        return binding.root
    }

    internal abstract fun getConfig(): WebViewDelegateParams

    abstract fun onRedirectedToTargetHost()

    override fun onSaveInstanceState(outState: Bundle) {
        // The delegate writes into the same bundle after the superclass has saved its own state.
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindViews(fragment = this, savedInstanceState = savedInstanceState)
    }
}
