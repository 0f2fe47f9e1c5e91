/*
 * Shows the KYC success screen and links its buttons, haptics and navigation to a
 * ScreenStateViewModel. Injection must supply the view model factory before kycViewModel is first
 * read. onCreateView inflates the layout and routes the view model's eventsFlow into navigation.
 * onViewCreated fills in optional texts from the navigation arguments, collects visibleFlow and
 * wires the action button.
 */
package com.solsario.app.features.kyc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.CallToActionBindingBase as CallToActionBinding
import app.di.AppComponent
import app.extensions.addBackCallback
import app.extensions.collectOnStart
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import animation.AnimationSpeed
import haptics.HapticUtils
import app.kyc.navargs.KycSuccessFragmentArgs
import app.kyc.navargs.KycSuccessInitListenersContinuation
import kotlinx.coroutines.flow.Flow
import app.kyc.navargs.KycSuccessNextClickListener
import app.kyc.actions.ScreenStateViewModel

class KycSuccessFragment : SolsarioBaseFragment() {
    /**
     * Despite its name, this holds the navigation arguments, read lazily on first access.
     */
    internal val screenViewModel by navArgs<KycSuccessFragmentArgs>()

    /**
     * The viewModels delegate calls factoryProducer lazily, so inject must run before kycViewModel
     * is first read, or this lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val kycViewModel: ScreenStateViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    internal lateinit var binding: CallToActionBinding

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CallToActionBinding.inflate(inflater)
        // Each event on eventsFlow is handled by the wrapped nav controller.
        wrapNavController(findNavController()).observe(kycViewModel.eventsFlow)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the back callback is registered again each time the screen
        // returns to the foreground.
        addBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doOnAttach runs the heavy haptic at once if the view is already attached, otherwise on
        // attachment.
        view.doOnAttach { HapticUtils.performHaptic(it, AnimationSpeed.HEAVY) }
        // Texts are only overridden when a custom screen config was passed in
        screenViewModel.config?.let {
            binding.apply {
                actionButton.text = getString(it.buttonCaption)
                introView.setText(getString(it.title))
                descriptionText.setText(getString(it.subtitle))
            }
        }

        @Suppress("UNCHECKED_CAST")
        collectOnStart(this, KycSuccessInitListenersContinuation(this)::invoke, kycViewModel.visibleFlow as Flow<Boolean>)
        // Taps use a medium animation speed.
        binding.actionButton.setOnTapListener(AnimationSpeed.MEDIUM, KycSuccessNextClickListener(this))
    }
}
