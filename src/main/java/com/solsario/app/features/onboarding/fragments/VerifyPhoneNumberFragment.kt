/*
 * Shows the phone verification screen. It passes the layout, the view model factory and a
 * PhoneNumberVerify step built from the navigation arguments to a VerifyPhoneFragmentBinder, and
 * opens the keyboard on the code field each time the screen resumes.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.onboarding.state.AuthStep
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.VerificationBinding2 as FragmentVerifyPhoneNumberBinding
import app.di.AppComponent
import app.extensions.applyInsetsPadding
import app.onboarding.flow.VerifyPhoneNumberFragmentArgs
import keyboard.showKeyboard
import app.accountinfo.VerifyPhoneFragmentBinder

class VerifyPhoneNumberFragment : SolsarioBaseFragment() {

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgs: VerifyPhoneNumberFragmentArgs by navArgs()

    private lateinit var binding: FragmentVerifyPhoneNumberBinding

    /**
     * viewModelFactory is lateinit and assigned only here, so inject must run before onCreateView
     * passes it to the binder.
     */
    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyPhoneNumberBinding.inflate(inflater)
        // The binder is not kept. Only updatePhone is called on it, with the same phone number
        // that goes into the auth step.
        VerifyPhoneFragmentBinder(
            this,
            viewModelFactory,
            binding,
            AuthStep.PhoneNumberVerify(navArgs.smsAuthChallenge, navArgs.accountType, navArgs.phone)
        ).updatePhone(navArgs.phone)

        applyInsetsPadding(11, binding.rootLayout)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the keyboard reopens on the code input whenever the
        // screen comes back to the foreground.
        binding.verificationCodeInput.binding.codeInput.showKeyboard()
    }
}
