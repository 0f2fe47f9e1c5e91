/*
 * Shows a wait-list screen whose title and description can be replaced by non-empty texts from the
 * navigation argument's eligibility challenge. The view model is built by the factory that inject
 * assigns, so inject must run before viewModel is first read. onCreateView creates the binding
 * that onViewCreated then uses to wire insets, navigation events, state rendering and the action
 * button.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import animation.AnimationSpeed
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.FragmentWaitlistBinding
import app.di.AppComponent
import app.extensions.applyInsetsPadding
import app.extensions.collectOnStart
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import androidx.navigation.fragment.findNavController
import app.onboarding.viewmodels.WaitListViewModel
import app.onboarding.flow.WaitListFragmentArgs
import app.onboarding.flow.observeState
import app.onboarding.flow.WaitListViewClick

class WaitListFragment : SolsarioBaseFragment() {

    lateinit var binding : FragmentWaitlistBinding
    /**
     * Assigned only in inject; viewModels reads it when viewModel is first accessed, and reading
     * it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel by viewModels<WaitListViewModel> { viewModelFactory }

    /**
     * Evaluated once on first access, which needs the fragment's arguments to be present.
     */
    internal val onboardingEligibility by lazy {
        navArgs.onboardingEligibilityChallenge
    }

    private val navArgs by navArgs<WaitListFragmentArgs>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout params; the fragment framework attaches the
        // returned root itself.
        binding = FragmentWaitlistBinding.inflate(inflater, container, false)

        // The layout's default texts are only replaced by non-empty values from the challenge
        val eligibility = navArgs.onboardingEligibilityChallenge
        eligibility?.title?.let {
            if(it.isNotEmpty()) binding.waitListTitle.text = it
        }
        eligibility?.description?.let {
            if(it.isNotEmpty()) binding.waitListDescription.text = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyInsetsPadding(3)
        // Events emitted on the view model's eventFlow are handed to the wrapped navigation
        // controller as destinations.
        wrapNavController(findNavController()).collectDestinations(viewModel.eventFlow)
        collectOnStart(this, { observeState(it) }, viewModel.stateFlow)
        // The click handler is given this fragment, so it can reach the binding and view model.
        binding.waitListActionButton.setOnTapListener(AnimationSpeed.MEDIUM, WaitListViewClick(this))
    }

}
