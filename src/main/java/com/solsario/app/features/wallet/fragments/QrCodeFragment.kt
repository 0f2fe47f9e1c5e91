/*
 * Shows a QR code in a bottom sheet. injectComponent stores the factory before the view model is
 * first read. onCreateView seeds the view model from the navigation arguments when they carry QR
 * data, then sets the title and the payment method icons. Finally it starts collecting the view
 * model's QR flow.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.firebase.messaging.g_2
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.QrCodeScreenBase as FragmentQrCodeBinding
import app.di.AppComponent
import extensions.launchFlowCollection
import kotlinx.coroutines.flow.p0_2
import app.wallet.viewmodels.QrCodeViewModel
import app.wallet.callbacks.QrCodeFragmentArgs
import app.wallet.callbacks.QrCodeInitCoroutine
import app.wallet.callbacks.WalletComposableHolder

/**
 * Bottom sheet that shows the user's QR code.
 */
class QrCodeFragment : BaseBottomSheetFragment() {

    /**
     * Set in injectComponent; the viewModel delegate reads it on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val args: QrCodeFragmentArgs by navArgs()
    private val viewModel: QrCodeViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: FragmentQrCodeBinding

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQrCodeBinding.inflate(inflater, container, false)

        // Seeds the view model with the QR code data passed in the arguments, if any.
        val qrCodeViewModel = viewModel
        // When qrCodeData is null, qrCodeFlow and qrCodeState keep whatever the view model already
        // holds.
        args.qrCodeData?.let { qrCodeData ->
            val qrCodeState = qrCodeViewModel.qrCodeState
            // Reassigned before launchFlowCollection below reads qrCodeFlow, so the collection
            // uses this flow.
            qrCodeViewModel.qrCodeFlow = g_2.g(qrCodeState)
            qrCodeState.value = Pair(qrCodeData, false)
        }

        // Read after seeding, so it can reflect the argument data.
        binding.titleView.text = getString(R.string.qrCodeScreenTitle, viewModel.qrCode)

        binding.paymentMethodIconsView.setContent { WalletComposableHolder.walletPanelContent() }

        // Runs on every onCreateView, so a recreated view starts a new collection.
        launchFlowCollection(this, { QrCodeInitCoroutine(it) }, p0_2(viewModel.qrCodeFlow))

        return binding.root
    }
}
