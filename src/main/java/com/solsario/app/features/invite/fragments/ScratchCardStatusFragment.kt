/*
 * Shows a scratch card in a bottom sheet, with the reward status and card state taken from
 * navigation arguments and both button taps forwarded to the view model. The view model is created
 * lazily through viewModelFactory, so injectComponent must have assigned the factory before
 * viewModel is first read. In onCreateView, the view model's navigation flow is connected to the
 * nav controller and its share flow to the system share sheet. Only after that does the base class
 * build the view.
 */
package com.solsario.app.features.invite.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import app.di.AppComponent
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.invite.flow.ScratchCardStatusFragmentArgs
import app.invite.ui.ScratchCardSheet
import app.invite2.ScratchCardStatusViewModel
import app.sharing.ShareIntents

class ScratchCardStatusFragment : BaseComposeBottomSheetFragment() {

    /**
     * A lateinit field, so reading it before injectComponent assigns it throws instead of
     * returning null.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ScratchCardStatusViewModel by viewModels { viewModelFactory }

    private val navArgs: ScratchCardStatusFragmentArgs by navArgs()

    @Composable
    override fun composeContent() {
        // The navigation arguments are read on each composition, so a missing argument fails here
        // rather than when the fragment is created.
        ScratchCardSheet(
            rewardStatus = navArgs.rewardStatus,
            scratchCardState = navArgs.scratchCardState,
            onPrimaryButtonTapped = viewModel::onPrimaryButtonTapped,
            onSecondaryButtonTapped = viewModel::onSecondaryButtonTapped
        )
    }

    override fun injectComponent(component: AppComponent) {
        component.buildProviderMap().also { viewModelFactory = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        wrapNavController(findNavController())
            .observeNavigation(viewModel.navigationFlow)
        collectOnStart(
            this,
            {
                // The link is rebuilt from the current account every time shareFlow emits, and a
                // null ziiname is passed through unchanged when there is no account.
                viewModel.sharingHelper.shareInvite(requireContext(), viewModel.referralRepository.buildReferralLink(viewModel.userRepository.currentAccount()?.ziiname))
            },
            viewModel.shareFlow,
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
