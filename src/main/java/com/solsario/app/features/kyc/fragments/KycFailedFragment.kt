/*
 * Shows a single-button screen whose tap runs KycFailedNextClickedContinuation in the view model's
 * scope, passing the challenge from the navigation arguments and the view model itself. Navigation
 * comes from the view model's public events, which onViewCreated feeds to the wrapped nav
 * controller. The factory must be injected before the view model is first read.
 */
package com.solsario.app.features.kyc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.solsario.app.common.fragments.SolsarioBaseFragment

import app.kyc.actions.KycFailedNextClickedContinuation
import app.kyc.actions.EventsViewModel

import app.di.AppComponent

import app.kyc.navargs.KycFailedFragmentArgs

import app.extensions.addBackCallback
import app.extensions.applyInsetsPadding
import app.extensions.wrapNavController
import app.extensions.setOnTapListener

import app.databinding.SuccessBindingBase

import animation.AnimationSpeed

import kotlinx.coroutines.launch

internal class KycFailedFragment : SolsarioBaseFragment() {

    private lateinit var binding: SuccessBindingBase
    /**
     * Lateinit: inject has to assign it before the viewModels delegate first resolves, or the
     * access throws.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: EventsViewModel by viewModels { viewModelFactory }
    private val navArgs: KycFailedFragmentArgs by navArgs()

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SuccessBindingBase.inflate(inflater)
        applyInsetsPadding(3, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnTapListener(AnimationSpeed.MEDIUM) {
            // Both delegates are read at tap time, so the coroutine holds the resolved view model
            // and arguments instead of the fragment.
            val model = viewModel
            val args = navArgs
            // The `!!` throws if the challenge argument is null. Because this is viewModelScope,
            // the work is not cancelled when the view is destroyed, only when the view model is
            // cleared.
            model.viewModelScope.launch { KycFailedNextClickedContinuation(args.challenge!!, model).execute() }
        }
        // Observing starts once the view exists, so events published by the continuation lead to
        // navigation.
        wrapNavController(findNavController()).observe(viewModel.eventsPublic)

        addBackCallback()
    }
}
