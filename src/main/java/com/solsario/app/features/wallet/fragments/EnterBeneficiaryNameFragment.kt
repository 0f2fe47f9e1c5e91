/*
 * Shows a screen where the user enters a beneficiary's full name and hands every input, clear,
 * continue and back action to EnterBeneficiaryNameViewModel. The fragment draws nothing on its
 * own: it collects three view model flows to set the continue button's look, a loading state and
 * an error header. It also forwards navigation events from two view model flows to the navigation
 * controllers. The factory must be set by inject before the view model is first read in
 * onCreateView.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment

import animation.AnimationSpeed
import app.wallet.callbacks.EnterBeneficiaryNameFragmentArgs
import app.databinding.BeneficiaryBaseBinding as FragmentEnterBeneficiaryNameBinding
import app.di.AppComponent
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import ui.navController
import ui.requestFocusWithShowingKeyboard
import app.wallet.viewmodels.EnterBeneficiaryNameViewModel

class EnterBeneficiaryNameFragment : SolsarioBaseFragment() {

    /**
     * Set only in inject; the viewModels delegate reads it on first access, so touching viewModel
     * earlier throws for an uninitialized lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: EnterBeneficiaryNameViewModel by viewModels { viewModelFactory }

    private val navArgs by navArgs<EnterBeneficiaryNameFragmentArgs>()
    /**
     * Assigned at the start of onCreateView; every collector and listener below reaches views
     * through it.
     */
    lateinit var binding: FragmentEnterBeneficiaryNameBinding

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterBeneficiaryNameBinding.inflate(inflater)

        // Copied from the arguments before any collectors or listeners are attached, so the view
        // model has it before handling user actions.
        viewModel.openStyle = navArgs.openStyle
        // Two separate event flows are routed to two controllers: eventsFlow goes through
        // navController() and secondaryEvents through findNavController().
        wrapNavController(navController()).observeNavigation(viewModel.eventsFlow)

        wrapNavController(findNavController()).observeNavigation(viewModel.secondaryEvents)

        // Enabled and background always change together, so a disabled button also looks soft.
        collectOnStart({ enabled: Boolean ->
            with(binding.continueButton) {
                isEnabled = enabled

                if (enabled) {
                    setBackgroundResource(R.drawable.circle_purple)
                } else {
                    setBackgroundResource(R.drawable.circle_soft)
                }
            }
        }, viewModel.nextButtonState)
        // While submitting, the continue button is hidden and the field's rightLinear view is
        // shown in its place; when submission ends they swap back.
        collectOnStart({ isLoading: Boolean ->
            binding.continueButton.isVisible = !isLoading
            binding.beneficiaryField.binding.rightLinear.isVisible = isLoading
        }, viewModel.isSubmittingState)
        collectOnStart({ errorMessageRes: Int ->
            // 0 means there is no error to show
            when (errorMessageRes) {
                0 -> binding.beneficiaryField.binding.header.isVisible = false
                else -> {
                    binding.beneficiaryField.binding.header.isVisible = true
                    // errorMessageRes is used as a string resource id, so any nonzero value must
                    // be a valid string resource or getString throws.
                    binding.beneficiaryField.binding.header.text = getString(errorMessageRes)
                }
            }
        }, viewModel.errorMessageState)

        binding.continueButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            viewModel.onContinueRequest()
        }

        binding.backButton.setOnTapListener(AnimationSpeed.MEDIUM) { viewModel.onBackRequest() }

        binding.beneficiaryField.apply {
            setHint(R.string.commonFullName)

            // Every text change goes to the view model, which drives the button and error states
            // collected above.
            onInputTextChanged = { viewModel.onBeneficiaryNameChange(it) }
            textFieldOutlinedTrailingTap = { viewModel.onClearTextRequest() }

            // Prefer the name passed in the arguments, otherwise fall back to the account holder's name
            (navArgs.beneficiaryName ?: viewModel.accountRepository.currentAccount()?.name)
                ?.let { setText(it) }

            setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
            // Runs after setText, so the field gets focus and the keyboard with any prefilled name
            // already shown.
            binding.inputField.requestFocusWithShowingKeyboard()
        }

        return binding.root
    }
}
