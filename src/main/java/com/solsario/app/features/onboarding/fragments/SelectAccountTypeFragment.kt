/*
 * Renders onboarding account-type selection as Compose content driven by the view model's
 * account-type flow. The select-account step shows a welcome bottom sheet with personal and
 * business options, and the business step shows an onboarding screen with avatars from remote
 * config. Taps are forwarded to the view model, whose event flow is handed to a wrapped nav
 * controller on each resume, and back presses reset the step through the view model's state.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.common.fragments.SolsarioBaseComposeFragment
import app.onboarding.composables.OnboardingScreen
import app.onboarding.countrypicker.showWelcomeBottomSheet
import app.di.AppComponent
import errors.OnboardingStep
import app.extensions.addBackCallback
import app.extensions.wrapNavController
import kotlinx.serialization.json.decodeFromJsonElement
import app.onboarding.AvatarsList
import remoteconfig.AvatarsConfigKey
import app.onboarding.viewmodels.LoginScreenReferralInfoViewModel as ReferralViewModel
import app.onboarding.viewmodels.SelectAccountTypeViewModel
import app.onboarding.viewmodels.onBackButtonTapped
import app.onboarding.viewmodels.onBusinessAccountTap
import app.onboarding.viewmodels.onPersonalAccountTap

class SelectAccountTypeFragment : SolsarioBaseComposeFragment() {

    /**
     * Set in inject; both view model delegates read it on first access, so using them earlier
     * throws for an uninitialized lateinit property.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val accountTypeViewModel: SelectAccountTypeViewModel by viewModels { viewModelFactory }
    /**
     * Only its referral card message is read, passed to the welcome bottom sheet.
     */
    private val secondaryViewModel: ReferralViewModel by viewModels { viewModelFactory }

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    @Composable
    override fun Content() {
        val accountType = accountTypeViewModel.accountTypeFlow.collectAsState()
        // Any step other than these two renders nothing.
        when (accountType.value) {
            OnboardingStep.SELECT_ACCOUNT -> {
                showWelcomeBottomSheet(onPersonalAccountTap = {
                    accountTypeViewModel.onPersonalAccountTap()
                }, onBusinessAccountTap = {
                    accountTypeViewModel.onBusinessAccountTap()
                }, secondaryViewModel.loginScreenReferralCardMessage)
            }

            OnboardingStep.BUSINESS_ACCOUNT -> {
                // Read again on every recomposition while in the business step, since nothing here
                // remembers the result.
                val remoteAvatars = accountTypeViewModel.remoteConfig.getJsonElement(AvatarsConfigKey)

                // Missing, undecodable or empty remote data falls back to an empty list.
                val avatars = remoteAvatars?.let {
                    runCatching {
                        accountTypeViewModel.json.decodeFromJsonElement<AvatarsList>(it)
                    }.getOrNull()
                }?.list?.takeIf { it.isNotEmpty() } ?: emptyList()

                OnboardingScreen(avatars,
                    accountTypeViewModel.referralCodeFlow,
                    { accountTypeViewModel.onBackButtonTapped() },
                    { accountTypeViewModel.onBusinessAccountTap() })
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once per view.
        wrapNavController(findNavController())
            .collectDestinations(accountTypeViewModel.accountTypeEventsFlow)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        addBackCallback {
            // A back press sets the step to account selection.
            accountTypeViewModel.accountTypeState.value = OnboardingStep.SELECT_ACCOUNT
        }
    }
}
