/*
 * Shows a feedback form in a web view whose URL comes from FeedbackViewModel, closing the page
 * when it redirects to either of two listed hosts. It overrides BaseWebViewFragment hooks to set
 * up injection, web view settings and redirect handling. The view model's messages drive
 * navigation, and its redirects trigger a confirmation toast. Dismissing the dialog records card
 * interaction in the rating repository and logs an analytics event.
 */
package com.solsario.app.features.appRating.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.FeedbackEvent
import app.di.AppComponent
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.wrapNavController
import icons.ToastIcon
import app.webview.WebViewDelegateParams
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseWebViewFragment
import feedback.FeedbackViewModel
import uikit.createToast
import tracking.AnalyticsTracker
import app.common.delegates.WebViewDelegate

class FeedbackFragment : BaseWebViewFragment() {

    /**
     * Created lazily on first access using viewModelFactory, so injectComponent must set the
     * factory before anything reads viewModel.
     */
    val viewModel: FeedbackViewModel by viewModels { viewModelFactory }

    override fun injectComponent(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
        delegate = WebViewDelegate()
    }

    override fun getConfig(): WebViewDelegateParams {
        return WebViewDelegateParams(
            getUrl = viewModel::getFeedbackTypeFormUrl,
            closeOnRedirectToHosts = listOf("www.payments.example", "payments.example"),
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether or not the form reached its redirect.
        viewModel.appRatingRepository.userDidInteractionWithCard = true
        AnalyticsTracker.track(FeedbackEvent.FeedbackTypeformCompleted.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapNavController(findNavController()).collectDestinations(viewModel.messages)

        collectOnStart(
            {
                // Returns from the lambda without a toast when the fragment has no activity.
                createToast(
                    activity ?: return@collectOnStart,
                    R.string.feedbackToastTitle,
                    R.string.feedbackToastSubtitle,
                    ToastIcon.Default(),
                ).show()
            },
            viewModel.redirects,
        )
    }

    override fun onRedirectedToTargetHost() {
        // Suspends the view model call until the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.onRedirectedToTargetHost()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
