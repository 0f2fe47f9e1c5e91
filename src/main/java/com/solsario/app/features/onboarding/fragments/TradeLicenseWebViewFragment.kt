/*
 * Shows a trade license web page in a bottom sheet and hands loading, redirects and saved state to
 * a WebViewDelegate. The delegate is configured in onCreate, then given the binding, saved state
 * and views by the later lifecycle callbacks. A redirect to one of the listed hosts reports the
 * upload and closes the flow, while webViewModel feeds navigation events and error messages.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.WebViewBinding
import app.di.AppComponent
import app.extensions.collectOnResume
import app.extensions.fadeIn
import app.extensions.fadeOutAndRun
import app.extensions.wrapNavController
import kotlinx.coroutines.Job
import app.onboarding.flow.TradeLicenseWebViewFragmentArgs
import app.onboarding.flow.onClose as reportUploadAndClose
import app.onboarding.viewmodels.OnboardingWebViewViewModel
import app.common.delegates.WebViewDelegate
import app.webview2.WebViewFragmentViewModel
import app.webview.WebViewDelegateParams

class TradeLicenseWebViewFragment : BaseBottomSheetFragment() {

    private val tradeLicenseViewModel: WebViewFragmentViewModel by viewModels { viewModelFactory }
    internal val webViewModel: OnboardingWebViewViewModel by viewModels { viewModelFactory }

    internal val navArgs: TradeLicenseWebViewFragmentArgs by navArgs()

    internal lateinit var binding: WebViewBinding
    /**
     * Both lateinit fields are assigned only in injectComponent, so it must run before onCreate,
     * or reading delegate there throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var delegate: WebViewDelegate

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
        delegate = WebViewDelegate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getUrl is a lambda, so navArgs is read only when the delegate asks for the URL. Both the
        // bare and the www host are listed so that a redirect to either one closes the page.
        val params = WebViewDelegateParams(
            title = getString(R.string.businessTradeLicenseWebViewTitle),
            getUrl = { navArgs.licenseParams.url },
            closeOnRedirectToHosts = listOf("www.paylink.example", "paylink.example"),
        )
        delegate.setup(
            fragment = this,
            viewModel = tradeLicenseViewModel,
            params = params,
            onRedirected = { reportUploadAndClose() }
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container)

        delegate.onCreateView(savedInstanceState, binding)

        // Navigation events from webViewModel are applied to this fragment's nav controller.
        wrapNavController(findNavController()).collectDestinations(webViewModel.navigationEventFlow)

        collectOnResume(::onError, webViewModel.errorMessages)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The delegate adds its state to the same bundle after the base class does, and gets it
        // back in onCreateView and onViewCreated.
        delegate.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate.bindViews(this, savedInstanceState)
    }

    /**
     * Waits until the view lifecycle is at least started, then dismisses the sheet; the job is
     * cancelled if the view is destroyed first.
     */
    private fun onClose(): Job = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        dismiss()
    }

    // A blank message hides the error banner, any other message is shown in it.
    private fun onError(message: String?) {
        if (message.isNullOrBlank()) {
            binding.errorView.fadeOutAndRun { binding.errorView.text = message }
        } else {
            binding.errorView.text = message
            binding.errorView.fadeIn()
        }
    }
}
