/*
 * Hosts a Compose business screen inside a fragment, wiring four view models from one injected
 * factory into the screen's flows and tap callbacks. inject must run before any view model is
 * touched, because each viewModels delegate reads viewModelFactory when first accessed. onCreate
 * fixes the transaction list type, Content renders the screen, and onViewCreated links navigation
 * events and card dismissals to the nav controller and settings reloads. Most taps defer their
 * work through launchWhenResumed.
 */
package com.solsario.app.features.business.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solsario.app.common.fragments.SolsarioBaseComposeFragment
import com.solsario.library.analytics.models.INVOICE_NEW_INVOICE
import app.transfer.state.TransferTarget
import app.di.AppComponent
import app.callToAction.SettingsReloadCoroutine
import app.callToAction.BusinessCallToActionCardsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.transactions.viewmodels.GamificationViewModel
import app.transactions.viewmodels.TransactionListViewModel
import app.extensions.collectOnStart as collectInLifecycle
import app.extensions.findNavController
import app.extensions.launchWhenResumed
import app.extensions.wrapNavController
import qz.AnalyticsTracker
import app.branding.BusinessScreen
import app.business.viewmodels.BusinessViewModel
import app.business.viewmodels.RefreshBusinessCoroutine

class BusinessFragment : SolsarioBaseComposeFragment() {
    /**
     * Set only in inject; read lazily by every viewModels delegate below, so touching a view model
     * before inject throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var cpuDispatcher: CoroutineDispatcher

    /**
     * The viewModels delegate scopes each of these to this fragment, so they survive configuration
     * changes and are shared within it.
     */
    private val transactionsViewModel: TransactionListViewModel by viewModels { viewModelFactory }
    internal val businessViewModel: BusinessViewModel by viewModels { viewModelFactory }
    private val settingsViewModel: BusinessCallToActionCardsViewModel by viewModels { viewModelFactory }
    private val paymentViewModel: GamificationViewModel by viewModels { viewModelFactory }

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
        cpuDispatcher = appComponent.container.defaultDispatcher.get()
    }

    @Composable
    override fun Content() {
        // Refresh retries the transaction list and launches RefreshBusinessCoroutine in the
        // business view model's scope, so the refresh is not tied to composition and keeps running
        // across recomposition.
        BusinessScreen(
            onFeeRebateTap = { launchWhenResumed { loadBusinessData() } },
            onWalletTap = { launchWhenResumed { navigateToWallet() } },
            onNewInvoiceTap = {
                AnalyticsTracker.track(INVOICE_NEW_INVOICE)
                launchWhenResumed { openComposer() }
            },
            callToActionCardFlow = settingsViewModel.cards,
            businessStateFlow = businessViewModel.businessStateFlow,
            transactionsStateFlow = transactionsViewModel.list,
            statisticsFlow = businessViewModel.statistics,
            feeRebateLimitFlow = businessViewModel.feeRebateStateFlow,
            onTransactionTap = {
                launchWhenResumed { openTransaction(it) }
            },
            onLastItemVisible = { transactionsViewModel.retryIfNeeded() },
            onBrandingButtonTap = { launchWhenResumed { emitSourceComponent() } },
            onAvatarTap = { launchWhenResumed { navigateToSettings() } },
            onRefresh = {
                transactionsViewModel.retryIfNeeded()
                businessViewModel.viewModelScope.launch(block = RefreshBusinessCoroutine(businessViewModel))
            },
            cpuDispatcher = cpuDispatcher,
            transactionAnimationDurationProvider = paymentViewModel.observeLifecycle(this, findNavController()),
            theme = businessViewModel.ramadanTheme,
        )
    }

    /**
     * Sets up the transaction list before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, which precedes view creation, so the list type is set before the
        // screen collects transactionsViewModel.list.
        transactionsViewModel.initWithListType(TransferTarget.EmptyTarget)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both navigation sources are observed through one wrapped controller: the business view
        // model's events and the settings card actions.
        val navController = wrapNavController(findNavController())
        navController.observeNavigation(
            businessViewModel.navigationEventFlow,
            settingsViewModel.cardActions
        )
        // Each reload event restarts the settings reload in the view model's scope
        collectInLifecycle(
            {
                // Launching in viewModelScope rather than the collector's scope means a reload
                // already started is not cancelled when the view lifecycle stops.
                settingsViewModel.viewModelScope.launch(block = SettingsReloadCoroutine(settingsViewModel))
            },
            settingsViewModel.cardDismissals
        )
    }
}
