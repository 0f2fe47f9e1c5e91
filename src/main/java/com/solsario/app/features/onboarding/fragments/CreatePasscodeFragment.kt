/*
 * Drives the passcode creation screen, where a custom keyboard types into a passcode view and the
 * view model's validation states update the header and keyboard. onCreateView inflates the
 * binding, wires the keyboard to the passcode view with no biometry option, and starts collecting
 * validationFlow. onViewCreated then sets PasscodeSubmitHandler as the keyboard's change listener
 * and passes the view model's navigationFlow to the wrapped nav controller. viewModelFactory must
 * be set by inject before viewModel is first read.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.AppComponent
import app.extensions.collectOnStart
import app.extensions.wrapNavController
import app.onboarding.viewmodels.CreatePasscodeViewModel
import app.databinding.PasscodeLayoutBase
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import com.solsario.app.features.onboarding.views.BiometryType
import logging.TaggedLogger
import app.onboarding.flow.PasscodeSubmitHandler

class CreatePasscodeFragment : SolsarioBaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel by viewModels<CreatePasscodeViewModel> { viewModelFactory }

    lateinit var binding: PasscodeLayoutBase

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("CreatePassCodeFragment")

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logger.debug { "onCreate" }

        // attachToParent is false because the returned root is attached by the fragment framework.
        binding = PasscodeLayoutBase.inflate(inflater, container, false)

        val passcodeView = binding.passcodeView
        binding.keyboard.passcodeView = passcodeView
        // Biometry is turned off on this keyboard.
        binding.keyboard.biometryType = BiometryType.None

        // Every validation state arrives here, and each branch changes only the keyboard and
        // header views.
        viewModel.validationFlow.collectOnStart(this) {
            logger.debug { "passcodeValidationState: $it" }

            when (it) {
                PasscodeValidationState.PASSCODE_SUCCESS -> {
                    binding.keyboard.markSuccess()
                }
                // On a mismatch the passcode is reset, and the header shows the mismatch subtitle
                // in the error tint.
                PasscodeValidationState.PASSCODE_FAIL -> {
                    binding.keyboard.resetPasscode()
                    binding.headerView.text = getString(R.string.passcodeMismatchSubtitle)
                    binding.headerView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorTintError
                        )
                    )
                }
                // The primary label colour is restored here so that an error tint left by an
                // earlier mismatch does not remain on the re-entry prompt.
                PasscodeValidationState.PASSCODE_ENTER_AGAIN -> {
                    binding.keyboard.clearPasscode()
                    binding.headerView.text = getString(R.string.createPasscodeScreenSubtitleEnterAgain)
                    binding.headerView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorLabelPrimary
                        )
                    )
                }

                else -> {

                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.debug { "onViewCreated" }

        // Set here rather than in onCreateView, once the view exists, and the handler gets this
        // fragment as its owner.
        binding.keyboard.onPasscodeChangeListener = PasscodeSubmitHandler(this)

        // Navigation events emitted by the view model are handed to the wrapped nav controller to
        // perform.
        wrapNavController(findNavController()).collectDestinations(viewModel.navigationFlow)
    }

    companion object {

        const val REQUEST_CODE = 0
    }
}
