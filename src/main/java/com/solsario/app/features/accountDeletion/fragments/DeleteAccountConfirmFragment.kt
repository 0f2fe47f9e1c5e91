/*
 * Shows a bottom sheet with a passcode keyboard that must be passed before account deletion
 * continues. The view model validates what is typed and reports a PasscodeValidationState on a
 * flow that this fragment collects. A failure resets the keyboard, and a request to enter again
 * clears it. On success the fragment emits a navigation event to the destructive step, carrying
 * the reason received in its own navigation arguments. injectComponent must run before the view is
 * created, because the view model is built from the factory it assigns.
 */
package com.solsario.app.features.accountDeletion.fragments

import app.accountdeletion.ActionDeleteAccountConfirmToDestructive
import app.accountdeletion.ConfirmPasscodeLambda
import app.accountdeletion.DeleteAccountConfirmFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solsario.app.features.onboarding.views.BiometryType
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import app.databinding.PasscodeKeyboardBase as FragmentDeleteAccountConfirmBinding
import app.di.AppComponent
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.AnimationSpeed
import viewmodel.AccountDeletionViewModel

class DeleteAccountConfirmFragment : BaseBottomSheetFragment() {
    /**
     * Assigned only in injectComponent. If viewModel is read before that, the lateinit access
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel: AccountDeletionViewModel by viewModels { viewModelFactory }
    private lateinit var binding: FragmentDeleteAccountConfirmBinding
    private val navArgs: DeleteAccountConfirmFragmentArgs by navArgs()

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeleteAccountConfirmBinding.inflate(inflater, container, false)
        // The keyboard writes its input into the passcode view
        binding.keyboard.passcodeView = binding.passcodeView
        // Lets navigation events from the view model drive this fragment's navigation controller.
        wrapNavController(findNavController()).observe(viewModel.destinations)

        // Collected in the view lifecycle scope, so collection stops with the view. This matters
        // because the handlers touch binding, which belongs to that view.
        viewModel.passcodeState.onEach {
            when (it) {
                PasscodeValidationState.PASSCODE_SUCCESS -> {
                    submitAccountDeletion()
                }

                PasscodeValidationState.PASSCODE_FAIL -> {
                    binding.keyboard.resetPasscode()
                }

                PasscodeValidationState.PASSCODE_ENTER_AGAIN -> {
                    binding.keyboard.clearPasscode()
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        return binding.root
    }

    /**
     * Suspending, so it can only be called from a coroutine such as the onEach block above. The
     * keyboard is marked successful only after emit returns.
     */
    private suspend fun submitAccountDeletion() {
        viewModel.navigationEvents.emit(
            ActionDeleteAccountConfirmToDestructive(navArgs.reason)
        )
        binding.keyboard.markSuccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnTapListener(AnimationSpeed.MEDIUM) { findNavController().navigateUp() }
        // With biometry set to None, the typed passcode is the only way through this screen.
        binding.keyboard.biometryType = BiometryType.None
        with(binding.keyboard) {
            // The qualified this is needed because, inside with, plain this is the keyboard.
            onPasscodeChangeListener = ConfirmPasscodeLambda(this@DeleteAccountConfirmFragment)
        }

    }
}
