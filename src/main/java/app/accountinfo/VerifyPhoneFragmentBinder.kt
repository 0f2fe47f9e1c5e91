/*
 * Connects a phone-code verification screen to VerifyPhoneNumberViewModel, and all of the wiring
 * happens in the constructor. The constructor seeds the view model for a PhoneNumberVerify step,
 * starts the resend timer, focuses the code field, and subscribes view callbacks and flows. Flows
 * from the view model drive the resend button, errors, the subtitle and navigation. Code edits and
 * button taps flow back through small callable helpers that receive this binder. Collectors run in
 * the fragment's view lifecycle scope, so the binder must be built only after the fragment's view
 * exists.
 */
package app.accountinfo

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.Phone
import androidx.navigation.NavDirections
import app.databinding.VerificationBinding2 as VerificationBinding
import app.extensions.collectOnStart
import app.extensions.wrapNavController
import keyboard.showKeyboard
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import app.onboarding.state.AuthStep
import app.onboarding.viewmodels.VerifyPhoneNumberViewModel

class VerifyPhoneFragmentBinder(
    @JvmField internal val fragment: Fragment,
    private val viewModelFactory: ViewModelProvider.Factory,
    @JvmField internal val binding: VerificationBinding,
    internal val verifyPhoneViewPurpose: AuthStep,
) {
    /**
     * Resolved from the fragment's own ViewModel store, so every binder built for the same
     * fragment shares one view model.
     */
    private val viewModelLazy =
        fragment.viewModels<VerifyPhoneNumberViewModel> {
            viewModelFactory
        }

    internal val viewModel: VerifyPhoneNumberViewModel get() = viewModelLazy.value

    init {
        // Only this step carries a phone and an account type; other steps leave the view model's
        // data untouched.
        if (verifyPhoneViewPurpose is AuthStep.PhoneNumberVerify) {
            viewModel.initWithData(verifyPhoneViewPurpose.phone, verifyPhoneViewPurpose.accountType)
        }

        viewModel.startResendTimer()

        val codeEditText: AppCompatEditText = binding.verificationCodeInput.binding.codeInput
        codeEditText.showKeyboard()

        if (verifyPhoneViewPurpose == AuthStep.Idle) {
            binding.rootLayout.setBackgroundResource(R.drawable.bottomsheet_background_draggable)
        }

        // Collection stops when the view is destroyed, so a recreated view needs a new binder.
        viewModel.verifyStateFlow.onEach {
            ErrorStateCoroutine(this)(it)
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        val navController = fragment.findNavController()
        // Only NavDirections events reach the navigation controller; other event types are dropped
        // here.
        fragment.wrapNavController(navController).collectDestinations(viewModel.events.filterIsInstance<NavDirections>())

        viewModel.errorFlow.onEach {
            ContentSetupCoroutine(this)(it)
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        viewModel.canResendFlow.onEach {
            binding.resendButton.isEnabled = it
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        viewModel.secondsLeftFlow.onEach {
            binding.resendButton.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    if (it == 0) {
                        R.color.red
                    } else R.color.actionsColor
                )
            )
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        val context: Context = fragment.requireContext()

        viewModel.codeFlow.collectOnStart(fragment, VerifyPhoneSubtitleCollector(context, this, null) as suspend (String) -> Unit)

        binding.verificationCodeInput.codeChangedCallback = PhoneTextListener(this)

        binding.resendButton.setOnClickListener {
            // Runs in the fragment's scope rather than the view's, so a resend outlives the view
            // until the fragment is destroyed.
            fragment.lifecycleScope.launch { ResendCodeCoroutine(this@VerifyPhoneFragmentBinder)() }
        }

        binding.backButton.setOnClickListener {
            fragment.findNavController().navigateUp()
        }
    }

    fun updatePhone(phone: Phone) {
        viewModel.updatePhone(phone)
    }

}
