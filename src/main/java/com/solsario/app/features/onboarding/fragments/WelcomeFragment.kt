/*
 * Plays the intro video on the welcome screen and, when the view model's showBottomSheet flow
 * emits true, slides in the bottom sheet while lifting the video and its gradient. onViewCreated
 * wires up the video, the insets listener, the sheet callback and the skip button. onPause records
 * the playback position and sets the bar appearance from resources, and onResume forces light
 * bars, seeks back and restarts the video. binding is assigned in onCreateView and every later
 * callback reads it, and inject must set viewModelFactory before viewModel is first read.
 */
package com.solsario.app.features.onboarding.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.IntroVideoBindingBase as FragmentWelcomeBinding
import app.di.AppComponent
import app.extensions.applyInsetsPadding
import app.extensions.collectOnResume
import app.extensions.fadeIn
import app.extensions.fadeOutAndRun
import app.extensions.hideKeyboard
import app.extensions.launchOnLifecycleEvent
import app.extensions.setOnTapListener
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.filter
import logging.TaggedLogger
import app.onboarding.flow.BottomSheetInsetsListener
import app.onboarding.flow.IntroVideoResizer
import onboarding.IntroVideoSetup
import app.onboarding.flow.WelcomeVideoPreparedListener
import styles.AnimationSpeed
import util.rawResourceUri
import app.onboarding.viewmodels.WelcomeFragmentViewModel

class WelcomeFragment : SolsarioBaseFragment() {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("WelcomeFragment")

    companion object {
        // Returns early once the sheet is visible, so repeated true emissions from showBottomSheet
        // do not replay the animation.
        fun revealBottomSheet(fragment: WelcomeFragment) {
            if (fragment.binding.bottomSheetFragment.visibility == View.VISIBLE) return
            fragment.binding.bottomSheetFragment.visibility = View.VISIBLE

            // The sheet starts one peek height below its rest position and slides to 0, while the
            // video and gradient rise by half that height in the same set.
            val bottomSheetAnimator = ObjectAnimator.ofFloat(
                fragment.binding.bottomSheetFragment,
                "translationY", fragment.resources.getDimension(R.dimen.welcome_screen_bottom_sheet_peek_height), 0f
            )
            val videoAnimator = ObjectAnimator.ofFloat(
                fragment.binding.introVideoView, "translationY", 0f,
                -fragment.resources.getDimension(R.dimen.welcome_screen_bottom_sheet_peek_height) / 2f
            )

            // Show the gradient once the raised video no longer reaches past the screen
            val videoShift =
                fragment.resources.getDimension(R.dimen.welcome_screen_bottom_sheet_peek_height) / 2
            // videoOverflow is half the amount by which the video is taller than the screen, using
            // integer division. For example, with a peek height of 200, a screen of 2000 and a
            // video of 2100, the shift is 100 and the overflow is 50, so 100 - 50 > 0 and the
            // gradient fades in. With a video of 2400 the overflow is 200 and it stays hidden.
            val videoOverflow =
                (fragment.binding.introVideoView.height - fragment.requireContext().resources.displayMetrics.heightPixels) / 2

            if (videoShift - videoOverflow > 0) {
                fragment.binding.videoGradient.fadeIn()
            }

            val gradientAnimator = ObjectAnimator.ofFloat(
                fragment.binding.videoGradient,
                "translationY", 0f,
                -fragment.resources.getDimension(R.dimen.welcome_screen_bottom_sheet_peek_height) / 2f
            )

            val animatorSet = AnimatorSet()
            // The overshoot makes all three views pass their end positions slightly and settle
            // back.
            animatorSet.interpolator = OvershootInterpolator()
            animatorSet.duration =
                fragment.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            animatorSet.playTogether(bottomSheetAnimator, videoAnimator, gradientAnimator)
            animatorSet.start()

            // The empty block means the skip controls only fade out and nothing runs afterward.
            fragment.binding.skipContainer.fadeOutAndRun { }
        }
    }

    /**
     * Delegates.notNull throws IllegalStateException if this is read before it has been assigned.
     */
    var aspectRatio: Double by Delegates.notNull()
    /**
     * Kept as a field so onDestroyView can remove this exact instance from the video's parent.
     */
    internal val layoutChangeListener = IntroVideoResizer(this)

    /**
     * Set in onPause and cleared in onResume. Null means there is nothing to restore, so the first
     * resume does not seek.
     */
    private var savedVideoPosition: Int? = null

    internal lateinit var binding: FragmentWelcomeBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: WelcomeFragmentViewModel by viewModels { viewModelFactory }

    /**
     * Enabled from creation, so back closes the whole activity instead of popping this fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // If the root has no insets yet, the result counts as no keyboard.
            val keyboardShown = ViewCompat.getRootWindowInsets(binding.root)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            // Collapsing the sheet while the keyboard is up dismisses the keyboard.
            if (keyboardShown && newState == BottomSheetBehavior.STATE_COLLAPSED) {
                requireContext().hideKeyboard(binding.introVideoView)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
        component.flavorComponent.dependencyProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater, group, false)

        BottomSheetBehavior.from(binding.bottomSheetFragment)
            .setPeekHeight(resources.getDimensionPixelSize(R.dimen.welcome_screen_bottom_sheet_with_card_default_height))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding.introVideoView.parent as? View)?.removeOnLayoutChangeListener(layoutChangeListener)
        binding.introVideoView.stopPlayback()

        // Clears the listener installed in onViewCreated on the same root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root.rootView, null)
    }

    override fun onPause() {
        super.onPause()
        // While this screen is visible, onResume forces light bars. Pausing hands the bars back to
        // the resource-defined appearance.
        val insetsController = WindowInsetsControllerCompat(requireActivity().window, binding.root)
        insetsController.isAppearanceLightStatusBars = resources.getBoolean(R.bool.isLightStatusBar)
        insetsController.isAppearanceLightNavigationBars = resources.getBoolean(R.bool.isLightNavigationBar)
        // The position is read before pausing so onResume can continue from the same point.
        savedVideoPosition = binding.introVideoView.currentPosition
        binding.introVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        val insetsController = WindowInsetsControllerCompat(requireActivity().window, binding.root)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true

        // Removing the callback first keeps repeated resumes from registering it twice.
        // Registering with this ties it to the fragment's lifecycle.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            this, backPressedCallback
        )

        savedVideoPosition?.let {
            binding.introVideoView.seekTo(it)
            binding.introVideoView.start()
            savedVideoPosition = null
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireContext().hideKeyboard(view)

        logger.debug { "initViews" }

        // launchWhenResumed runs startIntro only while the view is resumed. The Job is kept so the
        // skip button can cancel it before calling skipIntro.
        val introJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.startIntro()
        }

        // Only true values pass, so a false emission never hides an already shown sheet.
        val showBottomSheet = viewModel.showBottomSheet.filter { it }
        collectOnResume({ revealBottomSheet(this@WelcomeFragment) }, showBottomSheet)

        applyInsetsPadding(1, binding.skipContainer)

        binding.skipButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            introJob.cancel()
            viewModel.skipIntro()
        }

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetFragment)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // The callback is detached when the view lifecycle is destroyed, so it does not outlive
        // the binding it reads.
        launchOnLifecycleEvent(Lifecycle.Event.ON_DESTROY, viewLifecycleOwner) {
            bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        }

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root.rootView,
            BottomSheetInsetsListener(bottomSheetBehavior)
        )

        // The prepared listener is set before the URI so it is in place when preparation finishes.
        binding.introVideoView.setOnPreparedListener(WelcomeVideoPreparedListener(this))
        val videoUri = rawResourceUri(R.raw.app_intro, requireContext())

        // IntroVideoSetup is applied only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntroVideoSetup.configure(binding.introVideoView)
        }

        binding.introVideoView.setVideoURI(videoUri)

        // The cover fades out over 2000 ms and is then set to GONE so it stops drawing and taking
        // space.
        binding.cover.animate().apply {
            alpha(0f)
            withEndAction { binding.cover.visibility = View.GONE }
            duration = 2000
        }.start()
    }

    /** Ends the intro: the sheet with the account choice and phone entry shows. */
    internal fun showPhoneEntry() = viewModel.skipIntro()
}
