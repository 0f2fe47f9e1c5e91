/*
 * Shows the invite success bottom sheet for one referral reward. onCreate turns the referReward
 * nav argument into the view model's reward and its initial screen state, with an unscratched
 * card. composeContent then renders the view model's state and forwards card and button taps to
 * it. After the bottom button, a referee is switched to the pay tab through the activity-scoped
 * tab view model. viewModelFactory must be set by injectComponent before either view model is
 * first read, or the lateinit access throws.
 */
package com.solsario.app.features.invite.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import com.solsario.app.features.invite.models.ScratchCardState
import app.di.AppComponent
import app.invite.flow.InviteSuccessFragmentArgs
import app.features.invite.InviteSuccessScreenState
import app.invite.ui.InviteSuccessScreen
import app.invite2.InviteSuccessViewModel
import app.extensions.findNavController
import app.extensions.wrapNavController
import remoteconfig.ScratchableFlag
import app.wallet.state.WalletTab
import app.wallet.viewmodels.TabNavigationViewModel

class InviteSuccessFragment : BaseComposeBottomSheetFragment() {

	private val navArgs by navArgs<InviteSuccessFragmentArgs>()

	/**
	 * Assigned only in injectComponent; both view model delegates read it lazily on first access.
	 */
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private val viewModel: InviteSuccessViewModel by viewModels { viewModelFactory }

	// Shared with the hosting activity so the wallet tab can be switched from here
	private val payViewModel: TabNavigationViewModel by activityViewModels {
		viewModelFactory
	}

	@Composable
	override fun composeContent() {
		InviteSuccessScreen(
			inviteSuccessScreenStateFlow = viewModel.stateFlowLazy.value,
			onCardTapped = viewModel::onCardTapped,
			onTopButtonTap = viewModel::topButtonTapped,
			onBottomButtonTap = {
				viewModel.bottomButtonTapped()
				if (navArgs.referReward.isReferee) {
					// The view model call runs for everyone; only referees are moved to the pay
					// tab.
					payViewModel.changeTab(WalletTab.PAY)
				}
			})
	}

	override fun injectComponent(component: AppComponent) {
		viewModelFactory = component.buildProviderMap()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		navArgs.referReward.let {
			viewModel.referReward = it

			val inviteId = navArgs.referReward.inviteId
			val toName = it.referralName
			val scratchable =
				viewModel.remoteConfig.getBoolean(ScratchableFlag) ?: true

			val money = it.reward

			// Every card starts unscratched with its content hidden; only scratchable depends on
			// remote config.
			val scratchCardState =
				ScratchCardState(
					inviteId = inviteId,
					scratched = false,
					showContent = false,
					scratchable = scratchable,
					toName = toName,
					money = money,
				)

			// Pairs the card with the referee flag, the same flag that decides the pay tab switch
			// in composeContent.
			viewModel.initialScratchCardState =
				InviteSuccessScreenState(
					scratchCardState,
					isReferee = it.isReferee
				)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Navigation events from the view model are observed only once the view exists.
		wrapNavController(findNavController()).observeNavigation(viewModel.events)
	}
}
