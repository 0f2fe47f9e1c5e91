package com.solsario.app.features.business.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solsario.app.common.fragments.SolsarioBaseComposeFragment
import com.solsario.library.analytics.models.INVOICE_NEW_INVOICE
import app.transfer.state.TransactionListType
import app.di.AppComponent
import app.callToAction.SettingsReloadCoroutine
import app.callToAction.SettingsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.transactions.viewmodels.GamificationViewModel
import app.transactions.viewmodels.TransactionsViewModel
import app.extensions.collectInLifecycle
import app.extensions.findNavController
import app.extensions.launchWhenResumed
import app.extensions.wrapNavController
import qz.AnalyticsTracker
import app.branding.BusinessScreen
import app.business.viewmodels.BusinessViewModel
import app.business.viewmodels.RefreshBusinessCoroutine

/**
 * Compose screen for the business account. All four view models come from the one factory set in
 * attachDependencies.
 */
class BusinessFragment : SolsarioBaseComposeFragment() {
    /**
     * The viewModels delegates read this factory only on first access. It must be set before
     * onCreate touches transactionsViewModel, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var cpuDispatcher: CoroutineDispatcher

    private val transactionsViewModel: TransactionsViewModel by viewModels { viewModelFactory }
    private val businessViewModel: BusinessViewModel by viewModels { viewModelFactory }
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }
    private val paymentViewModel: GamificationViewModel by viewModels { viewModelFactory }

    override fun attachDependencies(appComponent: AppComponent) {
        // Both fields are filled from the same component. cpuDispatcher is passed to
        // BusinessScreen unchanged.
        viewModelFactory = appComponent.buildProviderMap()
        cpuDispatcher = appComponent.container.cpuDispatcherProvider.get()
    }

    /**
     * The navigation callbacks go through launchWhenResumed. The refresh callback instead launches
     * in businessViewModel.viewModelScope, so it is not cancelled with this view or composition
     * and ends only when that view model is cleared.
     */
    @Composable
    override fun ScreenContent() {
        BusinessScreen(
            onLaunchTransactions = { launchWhenResumed(GetPayrollCoroutine(this, null)) },
            onLaunchBusiness = { launchWhenResumed(NavigateToWalletCoroutine(this, null)) },
            onTrackNewInvoice = {
                AnalyticsTracker.track(INVOICE_NEW_INVOICE)
                launchWhenResumed(OpenComposerCoroutine(this, null))
            },
            cards = settingsViewModel.cardActions,
            state = businessViewModel.state,
            screenType = transactionsViewModel.listType,
            statistics = businessViewModel.statistics,
            rebateState = businessViewModel.feeRebateState,
            onOpenTransaction = {
                launchWhenResumed(OpenTransactionCoroutine(this, it, null))
            },
            onLastTransactionVisible = { transactionsViewModel.onLastTransactionVisible() },
            onLaunchDetails = { launchWhenResumed(EmitSourceComponentCoroutine(this, null)) },
            onLaunchRefresh = { launchWhenResumed(NavigateToSettingsCoroutine(this, null)) },
            onRefresh = {
                transactionsViewModel.retryIfNeeded()
                businessViewModel.viewModelScope.launch(block = RefreshBusinessCoroutine(businessViewModel, null))
            },
            cpuDispatcher = cpuDispatcher,
            uiState = paymentViewModel.observeLifecycle(this, findNavController()),
            theme = businessViewModel.ramadanTheme.value,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the view and ScreenContent exist, so the list type is set before
        // the screen reads transactionsViewModel.listType.
        transactionsViewModel.init(TransactionListType.Business)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = wrapNavController(findNavController())
        navController.collectDestinations(
            businessViewModel.statisticsFlow,
            settingsViewModel.cardsFlow
        )
        // Each reload event restarts the settings reload in the view model's scope
        collectInLifecycle(
            {
                settingsViewModel.viewModelScope.launch(block = SettingsReloadCoroutine(settingsViewModel, null))
            },
            settingsViewModel.reloadEvents
        )
    }
}
