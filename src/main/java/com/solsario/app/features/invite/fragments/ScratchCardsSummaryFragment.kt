/*
 * Hosts the referral summary screen in a bottom sheet and gives the whole view model to the
 * composable. The view model's factory comes from the component in injectComponent, and its
 * navigation flow is observed through the wrapped nav controller before the base class creates the
 * view.
 */
package com.solsario.app.features.invite.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import app.di.AppComponent
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.invite.ui.ReferralScreen
import app.invite2.ScratchCardSummaryViewModel

class ScratchCardsSummaryFragment : BaseComposeBottomSheetFragment() {

    /**
     * A lateinit field, so it must be assigned in injectComponent before the lazy viewModel
     * delegate first asks it for an instance.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ScratchCardSummaryViewModel by viewModels { viewModelFactory }

    @Composable
    override fun composeContent() {
        ReferralScreen(viewModel = viewModel)
    }

    override fun injectComponent(component: AppComponent) {
        component.buildProviderMap().also { viewModelFactory = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Navigation requests from the view model are applied to this fragment's nav controller.
        // This has to be set up before the view is returned.
        wrapNavController(findNavController())
            .observeNavigation(viewModel.navigationFlow)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
