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
import databinding.VerificationBinding
import extensions.behaviour
import app.extensions.collectOnStart
import extensions.injectParam
import extensions.setupContent
import app.extensions.wrapNavController
import keyboard.showKeyboard
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.onboarding.state.AuthStep
import state.ErrorState
import state.LoadingState
import state.SirenDataFailure
import app.onboarding.viewmodels.VerifyPhoneNumberViewModel

class VerifyPhoneFragmentBinder(
    internal val fragment: Fragment,
    private val viewModelFactory: ViewModelProvider.Factory,
    internal val binding: VerificationBinding,
    private val verifyPhoneViewPurpose: AuthStep,
) {
    private val viewModelLazy =
        fragment.viewModels<VerifyPhoneNumberViewModel> {
            viewModelFactory
        }

    internal val viewModel: VerifyPhoneNumberViewModel get() = viewModelLazy.value

    init {
        if (verifyPhoneViewPurpose is AuthStep.PhoneNumberVerify) {
            viewModel.initWithData(verifyPhoneViewPurpose.phone, verifyPhoneViewPurpose.accountType)
        }

        viewModel.startResendTimer()

        val codeEditText: AppCompatEditText = binding.codeView.binding.codeInput
        codeEditText.showKeyboard()

        if (verifyPhoneViewPurpose == AuthStep.Idle) {
            binding.bottomSheet.setBackgroundResource(R.drawable.bottomsheet_background_draggable)
        }

        viewModel.verifyStateFlow.onEach {
            when (it) {
                is SirenDataFailure.Idle -> {
                    binding.setupContent(false, fragment.behaviour(null))
                }

                is LoadingState.Loading -> {
                    binding.setupContent(false, fragment.behaviour(null))
                }

                is SirenDataFailure.Failure -> {
                    binding.setupContent(
                        true,
                        fragment.behaviour(it.throwable.localizedMessage)
                    )
                }

                is SirenDataFailure.DataLoaded<*> -> {
                    binding.setupContent(true, ErrorState.Success)
                }
            }
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        val navController = fragment.findNavController()
        fragment.wrapNavController(navController).collectOnResume(viewModel.events) { toScreen, _ ->
            toScreen.destination
        }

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

        viewModel.codeFlow.collectOnStart(fragment) {
            binding.codeView.binding.subtitle.text =
                context.getString(R.string.sent_code).injectParam("code", it)
        }

        viewModel.errorFlow.collectOnStart(fragment) {
            binding.codeView.enableError(it != null)
        }

        binding.codeView.codeChangedCallback = { code ->
            viewModel.updateCode(code)
        }

        binding.resendButton.setOnClickListener {
            viewModel.resendRequest()
        }

        binding.backButton.setOnClickListener {
            fragment.findNavController().navigateUp()
        }
    }

    fun updatePhone(phone: Phone) {
        viewModel.updatePhone(phone)
    }

}
