/*
 * Shows a phone-number entry screen in a Compose bottom sheet, backed by an
 * EnterPhoneNumberViewModel built from an injected factory. The screen gets the view model's
 * phone, hint, error and loading state, and its text changes go straight to the view model. Taps
 * on country code, next and back each start a suspend action bound to this fragment. Navigation
 * events from the view model drive the nav controller, and a country code returned as a fragment
 * result is passed to the view model. injectComponent must run before viewModel is first read.
 */
package com.solsario.app.features.settings.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import app.onboarding.flow.CountryCodeResultListener
import app.di.AppComponent
import app.extensions.findNavController
import app.extensions.launchWhenCreated
import app.extensions.wrapNavController
import androidx.fragment.app.setFragmentResultListener
import app.onboarding.viewmodels.EnterPhoneNumberViewModel
import app.onboarding.state.OnboardingEvent as ChangePhoneNumberEvent
import app.onboarding.countrypicker.PhoneNumberScreen
import app.settings.actions.OnBackButtonPressesSuspendAction
import app.settings.actions.OnCountryCodeTapSuspendAction
import app.settings.actions.OnNextTapSuspendAction

class ChangePhoneNumberFragment : BaseComposeBottomSheetFragment() {

    /**
     * Set only in injectComponent; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment, using viewModelFactory at that
     * moment.
     */
    val viewModel: EnterPhoneNumberViewModel by viewModels { viewModelFactory }

    @Composable
    override fun composeContent() {
        // The state holders are passed to the screen as they are, not read here.
        PhoneNumberScreen(
            phone = viewModel.phoneFlow,
            placeholder = viewModel.phoneHintState,
            errorMessage = viewModel.errorMessageState,
            onLocalPhoneChanged = { text: String -> viewModel.onPhoneNumberChanged(text) },
            onCountryCodeTap = { onCountryCodeTap() },
            onNextTap = { onNextTap() },
            onBackTap = { onBackButtonPresses() },
            purpose = ChangePhoneNumberEvent.Dismissed,
            processing = viewModel.isLoadingState,
        )
    }

    override fun injectComponent(component: AppComponent) {
        // The result of buildProviderMap becomes the factory for viewModel.
        viewModelFactory = component.buildProviderMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so each new view collects the view model's navigation
        // events again.
        wrapNavController(
            navController = findNavController()
        ).collectDestinations(viewModel.navigationEventFlow)

        // The key must match the one used by whichever screen sets the country code result.
        setFragmentResultListener(
            "country_code_request_key",
            CountryCodeResultListener { countryCode ->
                viewModel.updateCountryCode(countryCode)
            }
        )
    }

    private fun onCountryCodeTap() {
        // Each tap builds a new action bound to this fragment and runs its invoke through
        // launchWhenCreated.
        launchWhenCreated(OnCountryCodeTapSuspendAction(this)::invoke)
    }

    private fun onNextTap() {
        launchWhenCreated(OnNextTapSuspendAction(this)::invoke)
    }

    private fun onBackButtonPresses() {
        launchWhenCreated(OnBackButtonPressesSuspendAction(this)::invoke)
    }

}
