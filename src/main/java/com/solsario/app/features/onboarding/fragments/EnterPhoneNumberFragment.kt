/*
 * Runs the onboarding step where the user enters a phone number, on a Compose screen whose state
 * and callbacks all come from the view model. On creation it asks Play services for the phone
 * number hint picker, and a number picked there goes to the same view model method as typed input.
 * A fragment result listener takes the chosen country code back from the country code step, and
 * navigation follows the view model's navigation event flow. Taps on Next and on the country code
 * each start a lifecycle coroutine.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.solsario.app.common.fragments.SolsarioBaseComposeFragment
import app.di.AppComponent
import app.extensions.launchWhenCreated as launchInLifecycle
import app.onboarding.flow.EnterPhoneCountryCodeSuspendLambda
import app.onboarding.flow.onNextTap as submitPhoneNumber
import app.onboarding.state.OnboardingEvent
import androidx.fragment.app.setFragmentResultListener
import app.extensions.wrapNavController
import app.onboarding.flow.CountryCodeResultListener
import app.onboarding.flow.EnterPhoneNumberFragmentArgs
import app.onboarding.countrypicker.PhoneNumberScreen
import app.di2.AppUtils
import app.onboarding.viewmodels.EnterPhoneNumberViewModel

class EnterPhoneNumberFragment : SolsarioBaseComposeFragment() {
    internal val navArgs by navArgs<EnterPhoneNumberFragmentArgs>()

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily. The first read, in onCreate's result listener setup at the latest, invokes
     * factoryProducer, so inject must have stored viewModelFactory by then.
     */
    internal val viewModel: EnterPhoneNumberViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    private val phoneNumberHintRequest = GetPhoneNumberHintIntentRequest.builder().build()

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is started. Any exception thrown while reading the number is caught by
     * runCatching and dropped, and an empty number is ignored, so a result without a number leaves
     * the field as it was.
     */
    internal val countryPickerLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            result.runCatching {
                val phoneNumber = Identity.getSignInClient(requireActivity())
                    .getPhoneNumberFromIntent(data)
                if (phoneNumber.isNotEmpty()) {
                    launchInLifecycle {
                        viewModel.onPhoneNumberChanged(phoneNumber)
                    }
                }
            }
        }

    @Composable
    override fun Content() {
        PhoneNumberScreen(
            phone = viewModel.phoneFlow,
            placeholder = viewModel.phoneHintState,
            errorMessage = viewModel.errorMessageState,
            onLocalPhoneChanged = viewModel::onPhoneNumberChanged,
            onCountryCodeTap = ::onCountryCodeTap,
            onNextTap = ::onNextTap,
            purpose = OnboardingEvent.AuthenticateWithPhoneNumber(navArgs.accountType),
            processing = viewModel.isLoadingState,
        )
    }

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val signInClient = Identity.getSignInClient(requireContext())

        // Ask Play services for the phone number hint picker and show it once it is ready
        val task = signInClient.getPhoneNumberHintIntent(phoneNumberHintRequest)
        task.addOnSuccessListener { pendingIntent ->
            countryPickerLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
        }

        setFragmentResultListener(
            "country_code_request_key",
            CountryCodeResultListener(viewModel::updateCountryCode),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapNavController(AppUtils.findNavController(this)).collectDestinations(viewModel.navigationEventFlow)
    }

    private fun onCountryCodeTap() {
        launchInLifecycle {
            EnterPhoneCountryCodeSuspendLambda(this).invoke()
        }
    }

    private fun onNextTap() {
        launchInLifecycle {
            submitPhoneNumber()
        }
    }
}
