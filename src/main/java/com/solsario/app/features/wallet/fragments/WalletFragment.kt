/*
 * Shows the wallet balance sheet: onCreateView inflates the binding and connects view-model flows
 * to it, then onViewCreated logs the opening and sets the card tap handlers. Both view models come
 * from the factory set in injectComponent, so injection has to happen before either is first read.
 * Balance, card visibility, navigation events and screen state are collected through
 * collectOnStart, and the screen state decides which of the business and setup sections are shown.
 * While the view is resumed, the wallet store and the current user are refreshed.
 */
package com.solsario.app.features.wallet.fragments

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.wallet.callbacks.BalanceStyleToggleAction
import app.wallet.callbacks.NoOpAction
import app.wallet.callbacks.WalletBalanceStateBinder
import app.wallet.callbacks.WalletBalanceVisibilityCollector
import app.wallet.callbacks.WalletFragmentContent
import app.wallet.callbacks.WalletInviteContent
import app.wallet.callbacks.WalletScreenContent
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.library.analytics.models.WALLET_OPENED
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.wrapNavController as navigator
import app.databinding.WalletBalanceBaseBinding
import app.di.AppComponent
import kotlinx.coroutines.launch
import app.wallet.state.WalletState
import app.wallet.viewmodels.BalanceCardViewModel
import app.wallet.viewmodels.WalletViewModel

public final class WalletFragment : BaseBottomSheetFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: WalletBalanceBaseBinding

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily from viewModelFactory on first access, so injectComponent must have set the
     * factory by then; accountViewModel follows the same rule.
     */
    val walletViewModel: WalletViewModel by viewModels { viewModelFactory }

    private val accountViewModel: BalanceCardViewModel by viewModels { viewModelFactory }

    public override fun injectComponent(component: AppComponent): Unit {
        this.viewModelFactory = component.buildProviderMap()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackEvent(WALLET_OPENED)
        val vm = this.walletViewModel
        // Tapping the card body does nothing; only the side image is wired, and it toggles the
        // balance style through the wallet view model.
        this.binding.walletCard.onWalletCardTap = NoOpAction
        this.binding.walletCard.onWalletCardSideImageTap = BalanceStyleToggleAction(vm)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        this.binding = WalletBalanceBaseBinding.inflate(inflater, container, false)
        val vm = this.walletViewModel
        collectOnStart(WalletBalanceStateBinder(this), vm.balanceState)
        collectOnStart(WalletBalanceVisibilityCollector(), this.accountViewModel.cardState())
        // Connects the wallet view model's eventsFlow to a wrapper around this fragment's
        // NavController.
        navigator(findNavController()).observe(vm.eventsFlow)
        this.binding.walletCard.setupViewModel(this.accountViewModel)
        // Recomposes both sections on every emitted state; for a business account with
        // showReferralCard true and ziiboardIsSet false, businessSection is first made visible,
        // then the later check hides it and shows setupSection instead.
        collectOnStart({ state: WalletState ->
            val isBusiness = state.account is BusinessAccount
            // A null flag is treated as not set up, so the setup section shows for such business
            // accounts.
            val isSetUp = state.ziiboardIsSet ?: false
            this@WalletFragment.binding.walletContent.setContent {
                WalletScreenContent(isBusiness, this@WalletFragment)
            }
            if (isBusiness) {
                if (state.showReferralCard) {
                    this@WalletFragment.binding.businessSection.setContent {
                        WalletInviteContent(this@WalletFragment)
                    }
                    this@WalletFragment.binding.businessSection.visibility = View.VISIBLE
                } else {
                    this@WalletFragment.binding.businessSection.visibility = View.GONE
                }
                this@WalletFragment.binding.setupSection.visibility = View.GONE
            } else {
                // Personal accounts see neither section, whatever showReferralCard says.
                this@WalletFragment.binding.setupSection.visibility = View.GONE
                this@WalletFragment.binding.businessSection.visibility = View.GONE
            }
            // Business accounts that are not set up yet get the setup section instead
            if (isBusiness && !isSetUp) {
                this@WalletFragment.binding.setupSection.setContent {
                    WalletFragmentContent(this@WalletFragment)()
                }
                this@WalletFragment.binding.businessSection.visibility = View.GONE
                this@WalletFragment.binding.setupSection.visibility = View.VISIBLE
            }
        }, this.walletViewModel.walletScreenStateFlow)
        // Reload balance and accounts every time the view is resumed
        this.viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches RESUMED and is cancelled when it drops
            // below, so coming back to the screen triggers a fresh refresh.
            this@WalletFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val viewModel = this@WalletFragment.walletViewModel
                viewModel.walletRepository.walletStore.refresh()
                viewModel.userRepository.refreshCurrentUser()
            }
        }
        return this.binding.root
    }

    public companion object {
        @JvmField
        public final val INITIAL_STATE: Int = 0
    }
}
