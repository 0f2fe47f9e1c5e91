/*
 * Shows the onboarding step that offers to turn on biometric sign-in, with an illustration, an
 * enable button and a skip button. The view model is built from the factory that inject stores,
 * the layout comes from onCreateView, and onViewCreated then wires up navigation, finishing and
 * both taps. Navigation follows whatever destinations the view model emits on its event flow. A
 * collector started with the fragment's lifecycle reacts to biometricEnabled by calling
 * handleOnboardingFinished.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import animation.AnimationSpeed
import com.bumptech.glide.Glide
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.FragmentEnableBiometricsBinding
import app.di.AppComponent
import app.extensions.collectOnStart
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import app.di2.AppUtils
import app.onboarding.viewmodels.EnableBiometricsViewModel
import app.onboarding.viewmodels.handleOnboardingFinished
import app.onboarding.flow.EnableBiometricsEnableClickHandler
import app.onboarding.flow.EnableBiometricsSkipClickHandler

class EnableBiometricsFragment : SolsarioBaseFragment() {
    /**
     * Set only in inject. The viewModels delegate reads it the first time viewModel is accessed,
     * so inject has to run before then or this lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: EnableBiometricsViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    private lateinit var binding: FragmentEnableBiometricsBinding

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fingerprint illustration is loaded only when the device reports fingerprint
        // hardware. Otherwise the image view keeps whatever the layout gives it.
        if (requireContext().packageManager.hasSystemFeature("android.hardware.fingerprint")) {
            Glide.with(requireContext())
                .load(R.drawable.ic_fingerprint_biometric_illustration)
                .into(binding.illustration)
        }

        wrapNavController(AppUtils.findNavController(this)).collectDestinations(viewModel.eventFlow)

        collectOnStart(this, { viewModel.handleOnboardingFinished() }, viewModel.biometricEnabled)

        binding.enable.setOnTapListener(AnimationSpeed.MEDIUM) {
            EnableBiometricsEnableClickHandler(this@EnableBiometricsFragment)(it)
        }

        binding.skip.setOnTapListener(AnimationSpeed.MEDIUM) {
            EnableBiometricsSkipClickHandler(this@EnableBiometricsFragment)(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnableBiometricsBinding.inflate(
            inflater,
            container,
            false,
        )

        return binding.root
    }

}
