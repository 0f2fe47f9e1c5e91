/*
 * Shows the wallet limits bottom sheet with Compose content, backed by a LimitsViewModel built
 * from the injected factory. Once the view is created, it logs an analytics event if an
 * opened-from argument is present and sends the view model's shared events to navigation.
 * composeContent passes the view model's tap handlers, state and referral-card flag to
 * LimitsScreen.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import app.limits.ui.LimitsScreen
import app.wallet.callbacks.LimitsFragmentArgs
import app.wallet.viewmodels.LimitsViewModel

import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import com.solsario.library.analytics.models.WALLET_LIMITS_OPENED

import app.di.AppComponent

import tracking.AnalyticsTracker

import app.extensions.findNavController
import app.extensions.wrapNavController

class LimitsFragment : BaseComposeBottomSheetFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgs: LimitsFragmentArgs by navArgs()

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is tracked when openedFrom is null.
        navArgs.openedFrom?.let {
            AnalyticsTracker.track(WALLET_LIMITS_OPENED(it))
        }

        wrapNavController(findNavController()).observe(viewModel.sharedEvents)
    }

    /**
     * injectComponent must set the factory before this delegate is first read, or the lateinit
     * access throws.
     */
    val viewModel: LimitsViewModel by viewModels { viewModelFactory }

    @Composable
    override fun composeContent() {
        LimitsScreen(
            viewModel::onSupportButtonTap,
            viewModel::onInviteBusinessTap,
            viewModel.state,
            viewModel.showReferralCard
        )
    }

}
