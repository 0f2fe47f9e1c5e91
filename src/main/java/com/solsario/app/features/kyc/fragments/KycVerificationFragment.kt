/*
 * Runs a document and face scanning screen. On view creation it gives the scan view, confirmation
 * view and title text to the view model, along with the challenge values from the navigation
 * arguments. It then wires three buttons to listener objects and collects the view model's
 * navigation flow, two step flows and UI state. The current side lives in scanSide, which starts
 * at FRONT and moves to BACK or FACE when a value is posted to this destination's saved state
 * under "sideScanContinueKey"; each move pushes the matching state into the repository's stateFlow
 * and refreshes the header texts. Activity results are passed on to the SDK controller.
 */
package com.solsario.app.features.kyc.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isEmpty
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.NetverifyBinding
import app.di.AppComponent
import app.extensions.addBackCallback
import app.extensions.applyInsetsPadding
import app.extensions.collectOnStart
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import app.kyc.actions.KycVerificationViewModel
import kycverification.KycFirstStepCollector
import app.kyc.navargs.KycInitObserversAction
import app.kyc.navargs.KycVerificationFragmentArgs
import app.kyc.navargs.KycVerificationPrimaryListener
import app.kyc.navargs.KycVerificationSecondaryListener
import app.kyc.navargs.KycVerificationStateObserver
import app.kyc.navargs.KycVerificationTertiaryListener
import animation.AnimationSpeed
import com.ixrerex.commons.view.ScaleableImageView
import com.ixrerex.core.data.document.ScanSide
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.kyc.states.KycVerificationState
import java.lang.reflect.Field
import logging.TaggedLogger

class KycVerificationFragment : SolsarioBaseFragment() {
    /**
     * Casts the fragment itself so the view model is scoped to this fragment's store, with its
     * default creation extras when it provides them and empty extras otherwise.
     */
    private val storeOwner by lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
    /**
     * Created lazily on first access, and the factory producer reads viewModelFactory, so inject
     * must have run before viewModel is first touched or the lateinit read throws.
     */
    internal val viewModel by createViewModelLazy<KycVerificationViewModel>(
        viewModelClass = KycVerificationViewModel::class,
        storeProducer = { storeOwner.viewModelStore },
        extrasProducer = { (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = { viewModelFactory },
    )
    internal val logger by TaggedLogger.LoggerComposables.lazyLogger("KycVerificationFragment")
    /**
     * Assigned in onCreateView and replaced each time the view is recreated; reading it earlier
     * throws.
     */
    lateinit var binding: NetverifyBinding
    private val navArgs by navArgs<KycVerificationFragmentArgs>()

    // Private size fields of the Ixrerex image view, read to match the card to the captured image
    private val scalableImageViewWidthField: Field by lazy { ScaleableImageView::class.java.getDeclaredField("imageWidth").apply { isAccessible = true } }
    /**
     * Looked up once, on first use; getDeclaredField throws NoSuchFieldException if the named
     * field is absent.
     */
    private val scalableImageViewHeightField: Field by lazy { ScaleableImageView::class.java.getDeclaredField("imageHeight").apply { isAccessible = true } }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Not written to the bundle, so a new fragment instance starts at FRONT.
     */
    private var scanSide: ScanSide = ScanSide.FRONT

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    fun updateCardAspectRatio() {
        // With no child there is no image to measure, so the card keeps its current ratio.
        if (binding.confirmationView.isEmpty()) return
        val imageView = binding.confirmationView[0] as? ScaleableImageView ?: return
        val imageWidth = scalableImageViewWidthField.getInt(imageView)
        val imageHeight = scalableImageViewHeightField.getInt(imageView)
        with(binding.card) {
            val layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Example: a 1600 by 1000 image gives 1.6, stored as the string "1.6" in
                // dimensionRatio; double division by a zero height gives Infinity or NaN instead
                // of throwing.
                val aspectRatio = imageWidth.toDouble() / imageHeight
                dimensionRatio = aspectRatio.toString()
            }
            // Assigning layoutParams again requests a layout pass, so the new ratio takes effect.
            this.layoutParams = layoutParams
        }
    }

    private fun updateScanTexts() {
        with(binding) {
            // FRONT and BACK share a title and differ only in subtitle, FACE clears the title, and
            // any other side leaves both texts unchanged.
            when (scanSide) {
                ScanSide.FRONT -> {
                    subtitleText.text = getString(R.string.kycFlowIdScanFrontTitle)
                    titleText.text = getString(R.string.kycFlowIdScanSubtitle)
                }

                ScanSide.BACK -> {
                    subtitleText.text = getString(R.string.kycFlowIdScanBackTitle)
                    titleText.text = getString(R.string.kycFlowIdScanSubtitle)
                }

                ScanSide.FACE -> {
                    subtitleText.text = getString(R.string.kycFlowFaceScanTitle)
                    titleText.text = ""
                }

                else -> {}
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the repository has no sdkController, the result is dropped after the base class has
        // seen it.
        viewModel.ixrerexRepository.sdkController?.consumeIntent(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logger.debug { "onCreateView()" }
        binding = NetverifyBinding.inflate(inflater)
        val customScanView = binding.scanView
        val verifyQualityView = binding.confirmationView
        val descriptionText = binding.titleText

        // Holds the fragment's navigation arguments, which supply the challenge and its launch
        // style.
        val currentNavBackStackEntry = navArgs
        with(viewModel) {
            connectToCamera(
                scanView = customScanView,
                confirmationView = verifyQualityView,
                descriptionText = descriptionText,
                challengeType = currentNavBackStackEntry.challenge,
                challengeLaunchStyle = currentNavBackStackEntry.challengeLaunchStyle,
            )
        }
        
        applyInsetsPadding(1, binding.root)
        applyInsetsPadding(10, binding.container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logger.debug { "onResume() called" }

        // Registered again on each resume; system back goes to the view model's
        // onSystemBackTapped.
        addBackCallback {
            viewModel.onSystemBackTapped()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnTapListener(AnimationSpeed.MEDIUM, KycVerificationPrimaryListener(this))
        binding.primaryButton.setOnTapListener(AnimationSpeed.MEDIUM, KycVerificationSecondaryListener(this))
        binding.secondaryButton.setOnTapListener(AnimationSpeed.MEDIUM, KycVerificationTertiaryListener(this))

        with(viewModel) {
            val navController = wrapNavController(findNavController())
            // The wrapped controller follows navigationFlow. The three flows below are collected
            // through collectOnStart, each with a collector built from this fragment, and the
            // uiState collector also receives each emitted value.
            navController.observe(navigationFlow)
            collectOnStart({ KycFirstStepCollector(this@KycVerificationFragment) }, firstStepFlow)
            collectOnStart({ KycInitObserversAction(this@KycVerificationFragment) }, secondStepFlow)
            collectOnStart({ KycVerificationStateObserver(it, this@KycVerificationFragment) }, uiState)
        }
        
        // The scan view starts in mode 0, and only the FACE branch below switches it to mode 1.
        binding.scanView.setMode(0)
        findNavController()
            .getBackStackEntry(R.id.kycVerificationFragment)
            .savedStateHandle
            .getLiveData<ScanType?>("sideScanContinueKey")
            .observe(viewLifecycleOwner) { backStackValue ->
                logger.debug { "backStackValue: side: $backStackValue" }
                // A null value leaves everything unchanged. BACK and FACE update scanSide and the
                // repository state. Any other scan type only reruns updateScanTexts.
                if (backStackValue != null) {
                    when (backStackValue) {
                        ScanType.BACK -> {
                            scanSide = ScanSide.BACK
                            viewModel.ixrerexRepository.stateFlow.value = KycVerificationState.ScanBack
                        }
                        ScanType.FACE -> {
                            scanSide = ScanSide.FACE
                            binding.scanView.setMode(1)
                            viewModel.ixrerexRepository.stateFlow.value = KycVerificationState.ScanFace
                        }
                        else -> {}
                    }
                    updateScanTexts()
                }

            }
        // Sets the texts for the current scanSide at once, before any saved-state value arrives.
        updateScanTexts()
        super.onViewCreated(view, savedInstanceState)
    }
}
