/*
 * A bottom sheet that shows a phone-verification layout and passes a phone number from its
 * navigation arguments to a binder. The binder starts in AuthStep.Idle and also receives the
 * injected factory and the binding.
 */
package com.solsario.app.features.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.VerificationBinding2 as VerificationBinding
import app.di.AppComponent
import app.onboarding.state.AuthStep
import app.settings.actions.VerifyPhoneNumberDialogArgs
import app.accountinfo.VerifyPhoneFragmentBinder

class VerifyPhoneNumberDialog : BaseBottomSheetFragment() {
    /**
     * Despite its name, this holds the navigation arguments, read lazily from the fragment's
     * arguments bundle on first access.
     */
    val viewModel: VerifyPhoneNumberDialogArgs by navArgs()
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: VerificationBinding
    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VerificationBinding.inflate(inflater)
        // viewModelFactory is passed here, so injectComponent must already have run when
        // onCreateView is called, or this lateinit read throws.
        VerifyPhoneFragmentBinder(this, viewModelFactory, binding, AuthStep.Idle)
            .updatePhone(viewModel.phone)
        return binding.root
    }
}
