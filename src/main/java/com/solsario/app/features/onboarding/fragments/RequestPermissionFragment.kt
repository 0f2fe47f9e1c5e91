/*
 * Shows the permission request screen, or skips it when onboarding has already asked for
 * permissions. While creating its view, it feeds the view model's requestEventsFlow to the nav
 * controller so the view model can drive navigation. It then either jumps straight to the welcome
 * screen or, once resumed, asks the view model to check the permission. inject must set
 * viewModelFactory before viewModel is first read.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.FrameBindingBase as FragmentRequestPermissionBinding
import app.extensions.wrapNavController
import app.di.AppComponent
import logging.TaggedLogger
import app.onboarding.viewmodels.RequestPermissionViewModel
import app.onboarding.viewmodels.checkPermission

class RequestPermissionFragment : SolsarioBaseFragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RequestPermissionViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private lateinit var binding: FragmentRequestPermissionBinding

    /**
     * The identity hash in the tag separates log lines from different instances of this fragment.
     */
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("RequestPF${System.identityHashCode(this)}")

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestPermissionBinding.inflate(layoutInflater)
        val navController = findNavController()
        wrapNavController(navController).collectDestinations(viewModel.requestEventsFlow)

        // check permission requested, then navigate
        viewModel.onboardingRepository.permissionsRequested.takeIf { it == true }?.let {
            ActionOnlyNavDirections(R.id.action_requestPermissionFragment_to_welcomeFragment)
        }?.let {
            logger.debug(null) { "getNavDirection() not null" }
            findNavController().navigate(it)
            return binding.root
        }

        // The check runs only while the view is resumed, and it is cancelled when the view's
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            logger.debug(null) { "launchWhenResumed check contacts" }
            viewModel.checkPermission()
        }
        return binding.root
    }
}
