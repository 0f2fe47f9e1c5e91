/*
 * Shows one onboarding step where the user enters a display name, a ziiname or an email, depending
 * on the challenge type in the navigation arguments. An AccountInfoViewDelegate drives the shared
 * onboarding layout for that input. Each success event from the delegate's view model makes the
 * sign-up challenge view model submit the same challenge type. The challenge view model's state is
 * then handed to a wrapped nav controller.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.accountinfo.AccountInfoViewDelegate
import app.onboarding.flow.SelectNameFragmentArgs
import app.databinding.OnboardingBaseBinding as FragmentChangeAccountInfoBinding
import app.di.AppComponent
import app.extensions.applyInsetsPadding
import app.extensions.collectOnStart
import app.extensions.wrapNavController
import keyboard.showKeyboard
import app.onboarding.viewmodels.SignUpChallengeViewModel

import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import com.solsario.app.features.signUp.models.SignUpChallenge

import kotlinx.coroutines.launch

class SelectNameFragment : SolsarioBaseFragment() {
    /**
     * Lateinit and only set in inject, so inject must have run before onCreateView reads it
     * through viewModel or the delegate.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    private val viewModel: SignUpChallengeViewModel by viewModels { viewModelFactory }
    private lateinit var binding: FragmentChangeAccountInfoBinding
    private lateinit var accountInfoViewDelegate: AccountInfoViewDelegate
    private val navArgs: SelectNameFragmentArgs by navArgs()

    private val viewPurpose by lazy {
        // The when has no else branch, so as an expression it compiles only while these three
        // cases cover SignUpChallenge; a new subtype needs a branch here. Being lazy, the
        // navigation arguments are read on first use, inside onCreateView.
        when (navArgs.challengeType) {
            is SignUpChallenge.SettingDisplayName -> AccountInfoViewPurpose.FULL_NAME

            is SignUpChallenge.SettingZiiname -> AccountInfoViewPurpose.ZIINAME

            is SignUpChallenge.SettingEmail -> AccountInfoViewPurpose.EMAIL
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeAccountInfoBinding.inflate(inflater, container, false)

        accountInfoViewDelegate = AccountInfoViewDelegate(
            this,
            viewModelFactory,
            binding,
            viewPurpose,
            "",
            navArgs.challengeType
        )


        binding.backButton.isGone = true
        applyInsetsPadding(11, binding.contentLayout)

        // This is set up again each time the view is created, alongside a fresh binding and
        // delegate.
        wrapNavController(findNavController()).observe(viewModel.challengeState)

        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // Placed in onResume so the keyboard opens again whenever the user comes back to this
        // step, not only on first display.
        binding.ziinameInput.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onSuccess: () -> Unit = {
            val signUpViewModel = viewModel
            val nameChallengeType = navArgs.challengeType
            signUpViewModel.viewModelScope.launch {
                signUpViewModel.submitChallenge(nameChallengeType)
            }
        }

        // Runs the callback for each success event of the delegate's view model
        val accountViewModel = accountInfoViewDelegate.getAccountInfoViewModel()
        accountInfoViewDelegate.fragment.collectOnStart({ onSuccess() }, accountViewModel.successEvents)
        // The name check's result shows on the input and the Next button (success goes through successEvents)
        accountInfoViewDelegate.setOnAccountInfoUpdateSuccessCallback {}
    }

}
