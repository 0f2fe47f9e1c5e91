/*
 * Shows a bottom sheet whose button dismisses it, with the subtitle hidden, and feeds the view
 * model's external payment fee stream to a FeeTextCoroutine bound to this fragment. The view model
 * comes from the factory injected in injectComponent, so injection must run before onCreateView
 * first reads viewModel.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import animations.AnimationSpeed
import app.databinding.CtaButtonBase
import app.wallet.callbacks.FeeTextCoroutine
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.di.AppComponent
import app.extensions.collectOnStart
import app.extensions.setOnTapListener
import app.wallet.viewmodels.ExternalPaymentFeeViewModel

class QrCodeOnBoardingFragment : BaseBottomSheetFragment() {

    lateinit var binding: CtaButtonBase
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ExternalPaymentFeeViewModel by viewModels { viewModelFactory }

    override fun injectComponent(component: AppComponent) {
        component.run {
            // The viewModels delegate reads this lateinit factory only on first access, so reading
            // viewModel before this assignment throws.
            this@QrCodeOnBoardingFragment.viewModelFactory = buildProviderMap()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = CtaButtonBase.inflate(inflater, container, false).also { binding ->

        this@QrCodeOnBoardingFragment.binding = binding

        binding.ctaButton.setOnTapListener(AnimationSpeed.MEDIUM) { dismiss() }
        // Only the button is used, so the layout's subtitle is hidden.
        binding.subtitleView.isVisible = false

        // Reading viewModel here is the first access, which creates it through the injected
        // factory.
        collectOnStart(
            this,
            FeeTextCoroutine(this),
            viewModel.externalPaymentFee,
        )
    }.root
}
