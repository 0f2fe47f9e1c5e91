/*
 * Introduces one KYC capture step, picked by the scanType navigation argument, with a background
 * video and texts that match that step. onCreateView copies the scan type into the view model. It
 * then sets up navigation in two stages: view-model events are re-emitted into a local shared
 * flow, and that flow is deduplicated with DestinationComparator before each item is navigated.
 * Before the popUpToKycVerificationFragment action, the scan type is stored in the
 * kycVerificationFragment back stack entry's saved state. onViewCreated reads the scan type back
 * to choose texts and videos, and onDestroyView resets the video.
 */
package com.solsario.app.features.kyc.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.annotation.RawRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.kyc.navargs.KycIntroductionFragmentArgs
import app.kyc.navargs.KycIntroductionViewListener

import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.kyc.enums.ScanType

import app.kyc.actions.KycIntroductionViewModel

import app.di.AppComponent

import logging.TaggedLogger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import app.extensions.addBackCallback
import app.extensions.collectOnResume as collectWithLifecycle
import app.extensions.wrapNavController
import app.extensions.setOnTapListener

import app.common.utilities.DestinationComparator

import app.databinding.LoopingVideoBindingBase

import animation.AnimationSpeed

internal class KycIntroductionFragment : SolsarioBaseFragment() {

    private lateinit var binding: LoopingVideoBindingBase
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These are internal rather than private, so code outside this class can reach them, for
     * example through the fragment handed to KycIntroductionViewListener.
     */
    internal val navArgs: KycIntroductionFragmentArgs by navArgs()
    internal val viewModel: KycIntroductionViewModel by viewModels { viewModelFactory }
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("KycIntroductionFragment")

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    /**
     * Sets both sources before starting playback. The face step passes no second source.
     */
    private fun playAnimation(@RawRes resId: Int, @RawRes nextResId: Int?) {
        binding.backgroundVideo.setSources(resId, nextResId)
        binding.backgroundVideo.play()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoopingVideoBindingBase.inflate(inflater)
        logger.d(null) { "onCreateView, args: $navArgs" }
        // This must run before onViewCreated, whose when block reads viewModel.scanType. It is
        // refreshed from the arguments each time a view is created.
        viewModel.scanType = navArgs.scanType

        // Forward the view model's navigation events and navigate on each distinct one
        val navigation = wrapNavController(findNavController())
        val sources = viewModel.events
        val fragment = navigation.fragment
        // Navigation log lines are tagged with the fragment's class name.
        val navigationLogger = TaggedLogger(fragment::class.simpleName)
        // With the default zero replay, anything emitted while no collector is active on this flow
        // is lost.
        val destinations = MutableSharedFlow<NavDirections>()
        // The first stage copies every view-model event into the local flow unchanged.
        collectWithLifecycle(fragment, { destinations.emit(it) }, sources)
        collectWithLifecycle(
            fragment,
            { directions: NavDirections ->
                val currentDestinationResId = navigation.navController.currentDestination?.id ?: 0
                val currentDestinationName =
                    NavDestination.getDisplayName(navigation.fragment.requireContext(), currentDestinationResId)
                val actionName = NavDestination.getDisplayName(navigation.fragment.requireContext(), directions.actionId)
                navigationLogger.d(null) {
                    "navigate from fragment ${navigation.fragment::class.simpleName} (current destination: $currentDestinationName) with action: $actionName"
                }

                // Only an ActionOnlyNavDirections with this action id compares equal here.
                if (directions == ActionOnlyNavDirections(R.id.popUpToKycVerificationFragment)) {
                    // The value is stored before navigating, so it is already present when the pop
                    // returns to that screen. getBackStackEntry throws if kycVerificationFragment
                    // is not on the back stack.
                    findNavController().getBackStackEntry(R.id.kycVerificationFragment).savedStateHandle
                        .set("sideScanContinueKey", viewModel.scanType)
                }
                navigation.navController.navigate(directions)
            },
            destinations.asSharedFlow().distinctUntilChanged(DestinationComparator(navigation, navigationLogger)),
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the video along with the view. A new view starts playback again from
        // onViewCreated.
        binding.backgroundVideo.reset()
    }

    override fun onResume() {
        super.onResume()
        addBackCallback()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnTapListener(AnimationSpeed.MEDIUM, KycIntroductionViewListener(this))

        // The when is exhaustive over ScanType, so adding a constant forces a new branch here.
        when (viewModel.scanType) {
            ScanType.FACE -> {
                binding.headerView.setText(getString(R.string.kycFlowFaceScanIntroductionScreenTitle))
                binding.descriptionView.setText(getString(R.string.kycFlowFaceScanIntroductionScreenDescription))
                // Only the face step replaces the video's layout params, centring it vertically at
                // its natural height. The other steps keep the inflated layout.
                binding.backgroundVideo.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also {
                    it.gravity = Gravity.CENTER_VERTICAL
                }
                playAnimation(R.raw.face_scan, null)
            }

            ScanType.BACK -> {
                binding.headerView.setText(getString(R.string.kycFlowIdScanBackTitle))
                binding.descriptionView.setText(getString(R.string.kycFlowIdScanBackIntroductionScreenDescription))
                // The back step passes the loop clip first and the intro clip second, the same
                // order the front step uses.
                playAnimation(R.raw.card_back_loop, R.raw.card_back_intro)
            }

            // The front step sets no texts, so the header and description keep whatever the layout
            // defines.
            ScanType.FRONT -> playAnimation(R.raw.card_front_loop, R.raw.card_front_intro)
        }
    }
}
