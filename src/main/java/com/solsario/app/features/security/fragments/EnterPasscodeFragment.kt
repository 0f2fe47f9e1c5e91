/*
 * Lock screen that asks for the passcode or biometrics, with the account's name and avatar above
 * the keypad. inject must run before the view is created, because the lazily built view model
 * reads the factory it stores. onCreateView hands keypad input to the view model and helper
 * listeners, then collects account and validation-state flows from start. Validation results
 * reset, clear or mark the keypad, and success sets the app state to active. After a failure, if
 * the stored attempt count equals 3, a non-cancelable dialog appears whose only button logs the
 * user out.
 */
package com.solsario.app.features.security.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.onboarding.views.BiometryType
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import com.solsario.app.main.states.AppState
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.library.analytics.models.LogoutReason
import com.solsario.library.analytics.models.LogoutSource
import app.databinding.AvatarPasscodeBindingBase
import app.di.AppComponent
import app.extensions.applyInsetsPadding
import app.extensions.collectOnStart
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.TaggedLogger
import passcode.ui.ExitAfterPasscodeFailure
import passcode.LogoutAfterBruteforceListener
import passcode.ui.NoAttemptsLogMessage
import passcode.ui.PasscodeEnteredHandler
import passcode.ui.PasscodeRecoveryDialog
import security.viewmodels.EnterPasscodeViewModel

class EnterPasscodeFragment : SolsarioBaseFragment() {
    private lateinit var binding: AvatarPasscodeBindingBase

    /**
     * Assigned in inject; the viewModels lambda reads it on first access, so touching viewModel
     * earlier throws for an uninitialized lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: EnterPasscodeViewModel by viewModels { viewModelFactory }

    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("EnterPasscodeFragment")

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AvatarPasscodeBindingBase.inflate(inflater, container, false)

        val lockScreenPasscodeView = binding.passcodeView
        binding.keyboard.passcodeView = lockScreenPasscodeView

        applyInsetsPadding(2, binding.root)

        // When biometrics are disabled the choice is None; otherwise a fingerprint system feature
        // gives TouchId, and any other device gets FaceId.
        binding.keyboard.biometryType = when {
            !viewModel.isBiometricEnabled -> BiometryType.None
            viewModel.biometricRepository.context.packageManager
                .hasSystemFeature("android.hardware.fingerprint") -> BiometryType.TouchId
            else -> BiometryType.FaceId
        }

        binding.keyboard.binding.lastButton.isVisible = true

        binding.keyboard.onPasscodeChangeListener = PasscodeEnteredHandler(viewModel)
        binding.keyboard.forgotPasscodeListener = PasscodeRecoveryDialog(this)
        binding.keyboard.useBiometricAuthListener = ExitAfterPasscodeFailure(this)

        // For a PersonalAccount the title uses firstName, and for any other account
        // primaryDisplayName.
        collectOnStart(this, {
            binding.titleView.text = getString(R.string.lockScreenTitleName, it)
        }, viewModel.userRepository.accountFlow().map { (it as? PersonalAccount)?.firstName ?: it?.primaryDisplayName })

        collectOnStart(this, {
            binding.avatar.setEntity(it)
        }, viewModel.userRepository.accountFlow())

        // PASSCODE_FAIL resets the keypad, PASSCODE_ENTER_AGAIN clears it, PASSCODE_SUCCESS marks
        // it, and any other state is ignored.
        collectOnStart(this, {
            when (it) {
                PasscodeValidationState.PASSCODE_FAIL -> {
                    binding.keyboard.resetPasscode()
                    // The count is read after the failure, and the dialog appears only when it
                    // equals 3 exactly, not for higher counts.
                    if (viewModel.passcodeRepository.getPasscodeAttemptsCount() == 3) {
                        // setCancelable(false) blocks dismissal by back press or an outside tap,
                        // so the neutral button is the only way out.
                        val dialog = AlertDialog.Builder(requireActivity())
                            .setTitle(getString(R.string.passcodeEnterFailedNoMoreAttemptsTitle))
                            .setCancelable(false)
                            .setMessage(getString(R.string.passcodeEnterSignInFailedNoMoreAttemptsDescription))
                            .setNeutralButton(
                                getString(R.string.passcodeEnterSignInFailedNoMoreAttemptsTitleButton),
                                LogoutAfterBruteforceListener(this)
                            )
                            .create()
                        dialog.show()
                    }
                }
                PasscodeValidationState.PASSCODE_ENTER_AGAIN -> {
                    binding.keyboard.clearPasscode()
                }
                PasscodeValidationState.PASSCODE_SUCCESS -> {
                    binding.keyboard.markSuccess()
                    // The app is set active only after the keypad shows success.
                    viewModel.appStateRepository.setAppState(AppState.STATE_ACTIVE)
                }
                else -> {}
            }
        }, viewModel.state)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen prompts for biometrics again.
        viewModel.promptBiometric(this)
    }

    fun logoutAfterBruteforce() {
        logger.debug(null, NoAttemptsLogMessage)

        val source = LogoutSource.LOGIN
        val reason = LogoutReason.BRUTEFORCE
        // The coroutine runs in viewModelScope, not the fragment's scope, so logout keeps going if
        // the view is destroyed and stops only when the view model is cleared.
        val viewModel = viewModel
        viewModel.viewModelScope.launch {
            viewModel.logout(source, reason)
        }
    }
}
