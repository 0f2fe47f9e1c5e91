/*
 * Shows a bottom sheet for scratching several referral cards at once. onCreateView first copies
 * the referrals nav argument into the view model and starts observing its navigation events, then
 * lets the base class build the view. composeContent renders those referrals with the view model's
 * state and forwards close and scratch-all taps to it.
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
import app.invite.flow.ScratchAllCardsFragmentArgs
import app.invite.ui.ScratchAllScreen
import app.invite2.ScratchAllCardsViewModel
import app.extensions.findNavController
import app.extensions.wrapNavController

class ScratchAllCardsFragment : BaseComposeBottomSheetFragment() {

	private val navArgs by navArgs<ScratchAllCardsFragmentArgs>()

	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * The factory is lateinit, so injectComponent must run before this view model is first used.
	 */
	private val viewModel: ScratchAllCardsViewModel by viewModels() { viewModelFactory }

	override fun injectComponent(component: AppComponent) {
		viewModelFactory = component.buildProviderMap()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Set before super.onCreateView, so the referrals are in place before the base view is
		// built; toList makes a List from the argument.
		viewModel.referrals = navArgs.referrals.toList()
		wrapNavController(findNavController()).observeNavigation(viewModel.events)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	@Composable
	override fun composeContent() {
		ScratchAllScreen(
			referrals = viewModel.referrals,
			scratchAllScreen = viewModel.stateFlow,
			onCloseTap = viewModel::onCancelTap,
			onScratchAllTap = viewModel::onScratchAllTap
		)
	}
}
