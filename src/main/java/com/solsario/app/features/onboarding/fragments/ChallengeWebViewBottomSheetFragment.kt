/*
 * Shows a challenge web view in a bottom sheet by hosting ChallengeWebViewFragment as a child in
 * the binding's secondary container. The sheet passes its own web view type through and sets the
 * after-submission action to POP.
 */
package com.solsario.app.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.di.AppComponent
import app.onboarding.flow.ChallengeWebViewBottomSheetFragmentArgs
import app.onboarding.flow.ChallengeWebViewFragmentArgs
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.databinding.FragmentOnboardingWebViewBinding
import com.solsario.app.features.onboarding.models.ActionAfterChallengeSubmitted

class ChallengeWebViewBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * These are the arguments the sheet was navigated with; only onboardingWebViewType is read.
     */
    private val navArgs: ChallengeWebViewBottomSheetFragmentArgs by navArgs()

    private lateinit var binding: FragmentOnboardingWebViewBinding

    /**
     * The sheet takes no dependencies, so nothing is injected.
     */
    override fun injectComponent(appComponent: AppComponent) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnboardingWebViewBinding.inflate(inflater, container, false)

        // The child is added only on first creation. After recreation, the child fragment manager
        // restores the existing child, and replacing it again would throw away its state.
        if (savedInstanceState == null) childFragmentManager.beginTransaction()
            .replace(
                binding.secondaryContainer.id,
                ChallengeWebViewFragment().apply {
                    // POP is the action the embedded fragment takes once the challenge is
                    // submitted. The sheet's own navArgs: inside apply, a bare navArgs is the
                    // child's, which has no arguments yet.
                    arguments = ChallengeWebViewFragmentArgs(
                        this@ChallengeWebViewBottomSheetFragment.navArgs.onboardingWebViewType,
                        ActionAfterChallengeSubmitted.POP,
                    ).toBundle()
                },
            ).commit()

        return binding.root
    }
}
