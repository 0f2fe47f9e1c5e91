/*
 * Runs a passcode change in a bottom sheet: the user re-enters the old passcode, then types a new
 * one twice. Keyboard input goes to SubmitPasscodeAction. Two coroutines started in onCreateView
 * collect the view model's validationState (old passcode checks) and passcodeEventsState (new
 * passcode checks), and they update the header, footer and keyboard. Both collectors and
 * onViewCreated share binding, so it must be assigned in onCreateView before anything reads it.
 */
package com.solsario.app.features.settings.fragments

import app.settings.actions.NavigateBackOnClickAction
import app.settings.actions.PasscodeDialogDismissListener
import app.settings.actions.PasscodeDismissListener
import app.settings.actions.SubmitPasscodeAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import animation.AnimationSpeed
import com.solsario.app.features.onboarding.views.BiometryType
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import app.databinding.PasscodeBindingBase as PasscodeBinding
import app.di.AppComponent
import passcode.OldPasscodeState as PasscodeEvent
import app.extensions.findNavController
import app.extensions.setOnTapListener
import listeners.ButtonClickListener
import app.settings2.ChangePasscodeViewModel

class ChangePasscodeFragment: BaseBottomSheetFragment() {

    private lateinit var binding: PasscodeBinding
    /**
     * The factory lambda runs on the first access to viewModel, so injectComponent must have
     * assigned viewModelFactory by then.
     */
    internal val viewModel: ChangePasscodeViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun injectComponent(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasscodeBinding.inflate(inflater, container, false)
        val passcodeView = binding.passcodeView
        binding.keyboard.passcodeView = passcodeView
        binding.keyboard.biometryType = BiometryType.None
        // launchWhenStarted pauses collection while the fragment is below STARTED, so no UI
        // updates are applied while it is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.validationState.collect {
                when(it){
                    PasscodeEvent.OLD_PASSCODE_SUCCESS -> {
                        binding.footer.text = getString(R.string.createNewPasscodeTitle)
                        // Blanks the header so an earlier error message does not stay on screen
                        // during the new-passcode step.
                        binding.header.text = ""
                        binding.keyboard.clearPasscode()
                    }
                    PasscodeEvent.OLD_PASSCODE_FAIL -> {
                        // Branches on the stored attempt count. Exactly 3 shows a warning dialog,
                        // and exactly 6 shows the no-more-attempts dialog. Any other value,
                        // including 4 or anything above 6, only resets the keyboard and shows
                        // enterOldPasscodeError.
                        when(viewModel.passcodeRepository.getPasscodeAttemptsCount()){
                            3 ->{
                                binding.keyboard.resetPasscode()
                                AlertDialog.Builder(requireActivity()).apply {
                                    // The format arguments are fixed string literals, not the
                                    // count read above.
                                    setTitle(getString(R.string.passcodeEnterAttemptsWarningAlertTitle, "3"))
                                    // A non-cancelable dialog cannot be closed with back or an
                                    // outside tap, so the user has to press its button.
                                    setCancelable(false)
                                    setMessage(getString(R.string.passcodeEnterAttemptsWarningAlertMessage, "6", "3"))
                                    setNeutralButton(
                                        getString(R.string.passcodeEnterSignInFailedNoMoreAttemptsTitleButton),
                                        ButtonClickListener(1)
                                    )
                                }.create().show()
                            }
                            // Unlike the branch for 3, this branch leaves the keyboard as it is.
                            6 ->{
                                AlertDialog.Builder(requireActivity()).apply {
                                    setTitle(getString(R.string.passcodeEnterFailedNoMoreAttemptsTitle))
                                    setCancelable(false)
                                    setMessage(getString(R.string.passcodeEnterSignInFailedNoMoreAttemptsDescription))
                                    setNeutralButton(
                                        getString(R.string.passcodeEnterSignInFailedNoMoreAttemptsTitleButton),
                                        PasscodeDismissListener()
                                    )
                                    // The listener is given this fragment so it can act on it
                                    // after the dialog closes.
                                    setOnDismissListener(PasscodeDialogDismissListener(this@ChangePasscodeFragment))
                                }.create().show()
                            }
                            else ->{
                                binding.keyboard.resetPasscode()
                                binding.header.text = getString(R.string.enterOldPasscodeError)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.passcodeEventsState.collect {
                when(it){
                    PasscodeValidationState.PASSCODE_SUCCESS -> {
                        // markSuccess runs before popBackStack, so the keyboard's success state is
                        // set before the sheet leaves the back stack.
                        binding.keyboard.markSuccess()
                        this@ChangePasscodeFragment.findNavController().popBackStack()
                    }
                    PasscodeValidationState.PASSCODE_FAIL -> {
                        // The second new entry did not match the first one. The keyboard is reset
                        // and the header shows the mismatch text.
                        binding.keyboard.resetPasscode()
                        binding.header.text = getString(R.string.passcodeMismatchSubtitle)
                    }
                    PasscodeValidationState.PASSCODE_ENTER_AGAIN -> {
                        // The first new entry was accepted. The keyboard is cleared so the user
                        // can type the confirmation.
                        binding.keyboard.clearPasscode()
                        binding.header.text = getString(R.string.enterNewPasscodeAgainTitle)
                    }
                    else -> {

                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every passcode change from the keyboard goes to SubmitPasscodeAction, which holds this
        // fragment. It is assigned only after the view exists, once binding is set.
        binding.keyboard.onPasscodeChangeListener = SubmitPasscodeAction(this)
        // The back button tap runs NavigateBackOnClickAction, with the tap animation at MEDIUM
        // speed.
        binding.backButton.setOnTapListener(AnimationSpeed.MEDIUM, block = NavigateBackOnClickAction(this))
    }

    companion object {
        /** Read by PasscodeDismissListener (a static read left by R8). */
        @JvmField
        val stateValue: Int = 0
    }
}
