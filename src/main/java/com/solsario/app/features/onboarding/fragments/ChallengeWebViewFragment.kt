/*
 * Shows a sign-up challenge page in a web view, handing page loading, state saving and view
 * binding to a WebViewDelegate. The delegate is created at injection and configured in onCreate
 * with the challenge's title, description and a URL from the navigation arguments. It then gets
 * the binding in onCreateView and is bound in onViewCreated. A redirect to either listed host
 * triggers onClose, which runs ChallengeCloseSuspendLambda. Navigation events and error messages
 * from the onboarding view model drive moving on and showing or hiding an error banner.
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
import analytics.AnalyticsTracker
import app.onboarding.flow.ChallengeCloseSuspendLambda
import app.onboarding.flow.ChallengeWebViewFragmentArgs
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.onboarding.models.OnboardingWebViewType
import com.solsario.library.analytics.models.Event
import com.solsario.library.analytics.models.SIGNUP_STEP_RESTARTED
import com.solsario.library.analytics.models.SIGNUP_STEP_STARTED
import com.solsario.library.analytics.models.SIGNUP_TYPEFORM_STARTED
import app.databinding.WebViewBinding
import app.di.AppComponent
import app.extensions.collectOnResume
import app.extensions.fadeIn
import app.extensions.fadeOutAndRun
import app.extensions.wrapNavController
import kotlinx.coroutines.Job
import app.webview.WebViewDelegateParams
import app.onboarding.viewmodels.OnboardingWebViewViewModel
import app.common.delegates.WebViewDelegate
import app.webview2.WebViewFragmentViewModel

class ChallengeWebViewFragment : SolsarioBaseFragment() {

    internal lateinit var binding: WebViewBinding

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var delegate: WebViewDelegate

    internal val navArgs: ChallengeWebViewFragmentArgs by navArgs()

    private val webViewViewModel: WebViewFragmentViewModel by viewModels { viewModelFactory }

    internal val onboardingViewModel: OnboardingWebViewViewModel by viewModels { viewModelFactory }

    /**
     * Both viewModelFactory and delegate are lateinit, so this must run before onCreate uses
     * delegate or either view model is first read.
     */
    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
        delegate = WebViewDelegate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val onboardingWebViewType = navArgs.onboardingWebViewType
        val challenge = (onboardingWebViewType as? OnboardingWebViewType.SignUp)?.challenge
        val title = challenge?.title
        val description = challenge?.description

        // Setup happens before super.onCreate. The URL is passed as a lambda, so it is read from
        // navArgs only when the delegate asks for it. Title and description stay null for any type
        // other than SignUp.
        delegate.setup(
            fragment = this,
            viewModel = webViewViewModel,
            params = WebViewDelegateParams(
                getUrl = { navArgs.onboardingWebViewType.fallbackUrl },
                title = title,
                description = description,
                closeOnRedirectToHosts = listOf("www.company.example", "company.example")
            ),
            onRedirected = { onClose() }
        )

        // Track the start of a sign-up challenge step
        val signUp = onboardingWebViewType as? OnboardingWebViewType.SignUp
        val challengeName = signUp?.challenge?.name
        // Analytics fire only for a SignUp with a named challenge. The typeform-started event
        // always goes first, then a started or restarted step event chosen by the launch style.
        if (signUp != null && challengeName != null) {
            AnalyticsTracker.track(SIGNUP_TYPEFORM_STARTED)
            val event: Event = when (signUp.challengeLaunchStyle) {
                ChallengeLaunchStyle.INITIAL -> SIGNUP_STEP_STARTED(challengeName)
                ChallengeLaunchStyle.RESTART -> SIGNUP_STEP_RESTARTED(challengeName)
            }
            AnalyticsTracker.track(event)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
        )

        delegate.onCreateView(
            savedInstanceState = savedInstanceState,
            binding = binding
        )

        // Navigation events emitted by the onboarding view model are applied through the wrapped
        // controller.
        wrapNavController(findNavController()).apply {
            collectDestinations(onboardingViewModel.navigationEventFlow)
        }

        // Each error message from the view model is passed to onError.
        collectOnResume(
            ::onError,
            onboardingViewModel.errorMessages
        )

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The delegate writes its own state into the same bundle after the base class has saved.
        delegate.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindViews(this, savedInstanceState)
    }

    /**
     * The launched block waits until the view lifecycle is resumed. It is tied to
     * viewLifecycleOwner, so it is cancelled when the view is destroyed.
     */
    private fun onClose(): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            ChallengeCloseSuspendLambda(this@ChallengeWebViewFragment).invoke()
        }

    private fun onError(message: String?) {
        // A null or blank message hides the banner and changes the text only after the fade-out.
        // For example, "" fades out first and then sets the text to "". Any other message is set
        // before fading in, so the banner never appears with stale text.
        if (message.isNullOrBlank()) {
            binding.errorView.fadeOutAndRun {
                binding.errorView.text = message
            }
        } else {
            binding.errorView.text = message
            binding.errorView.fadeIn()
        }
    }

}
