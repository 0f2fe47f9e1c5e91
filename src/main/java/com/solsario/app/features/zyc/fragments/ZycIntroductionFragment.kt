/*
 * Shows an introduction screen before a scan step. The navigation arguments choose which looping
 * video and texts to show, and the Next button hands the scan type and challenge arguments to the
 * event view model. That view model comes from a factory set in inject, so injection must run
 * before the lazy viewModel is first read. The binding is created in onCreateView, filled in
 * onViewCreated, and its video is reset in onDestroyView.
 */
package com.solsario.app.features.zyc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import animation.AnimationSpeed
import app.databinding.LoopingVideoBindingBase as FragmentKycIntroductionBinding
import app.di.AppComponent
import app.extensions.NoOpLambda
import app.extensions.addBackCallback
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import app.zyc.observers.ZycIntroductionFragmentArgs
import app.zyc.viewmodels.ZycEventViewModel
import app.zyc.viewmodels.onNextClicked
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.kyc.enums.ScanType

class ZycIntroductionFragment : SolsarioBaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(component: AppComponent) {
        // Sets the factory that the lazy viewModel delegate reads; reading viewModel before this
        // assignment would hit an uninitialized lateinit property and throw.
        viewModelFactory = component.buildProviderMap()
    }

    private val viewModel: ZycEventViewModel by viewModels { viewModelFactory }

    private val navArgs: ZycIntroductionFragmentArgs by navArgs()

    lateinit var binding: FragmentKycIntroductionBinding

    /**
     * Gives the video view both resources and starts playback right away; the face scan passes
     * null for resImage.
     */
    fun playAnimation(rawRes: Int, resImage: Int?) {
        binding.backgroundVideo.setSources(rawRes, resImage)
        binding.backgroundVideo.play()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentKycIntroductionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the background video that playAnimation started, once the view is torn down.
        binding.backgroundVideo.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the back callback is registered again each time the screen
        // comes back.
        addBackCallback(NoOpLambda)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wrap the NavController, in order to observe the View Model to navigate to a Destination
        wrapNavController(findNavController()).observe(viewModel.stateFlow)

        // FRONT keeps the header and description texts from the layout, while BACK and FACE
        // replace both before starting their own video.
        when (navArgs.scanType) {
            ScanType.FRONT -> {
                playAnimation(
                        rawRes = R.raw.card_front_loop,
                        resImage = R.raw.card_front_intro
                )
            }
            ScanType.BACK -> {
                binding.headerView.text = getString(R.string.kycFlowIdScanBackTitle)
                binding.descriptionView.text = getString(R.string.kycFlowIdScanBackIntroductionScreenDescription)
                playAnimation(
                        rawRes = R.raw.card_back_loop,
                        resImage = R.raw.card_back_intro
                )
            }
            ScanType.FACE -> {
                binding.headerView.text = getString(R.string.kycFlowFaceScanIntroductionScreenTitle)
                binding.descriptionView.text = getString(R.string.kycFlowFaceScanIntroductionScreenDescription)
                playAnimation(
                        rawRes = R.raw.face_scan,
                        resImage = null
                )
            }
        }

        // The current scanType is passed on as nextScanType, and the challenge arguments are
        // passed unchanged from the navigation arguments.
        binding.nextButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            viewModel.onNextClicked(
                    nextScanType = navArgs.scanType,
                    challenge = navArgs.challenge,
                    challengeLaunchStyle = navArgs.challengeLaunchStyle
            )
        }

    }

}
