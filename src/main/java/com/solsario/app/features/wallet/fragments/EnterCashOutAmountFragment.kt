/*
 * Shows the cash-out amount entry screen for a bank detail passed in the navigation arguments.
 * onCreateView seeds the view model with that bank detail. onViewCreated routes view model flows
 * and view events to handler objects in the callbacks package, each built around this fragment.
 * The screen state and wallet balance are collected with collectOnResume, while the cash-out-all
 * flag and user are collected with collectOnStart. Taps and amount edits also go to those handler
 * objects instead of being handled here.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.solsario.app.common.fragments.SolsarioBaseFragment

import animation.AnimationSpeed
import app.wallet.callbacks.EnterCashOutAmountFragmentArgs
import app.wallet.callbacks.CashOutAmountTextListener
import app.wallet.callbacks.CashoutLicenseObserver
import app.wallet.callbacks.EnterCashOutAmountClickLambda
import app.wallet.callbacks.EnterCashOutAmountClickListener
import app.wallet.callbacks.EnterCashOutAmountNavLambda
import app.wallet.callbacks.EnterCashOutAmountObserverCoroutine
import app.wallet.callbacks.cashOutAllVisibilityCoroutine
import app.wallet.callbacks.cashOutAmountTextCoroutine
import app.databinding.TransactionAmountBaseBinding as FragmentCashOutEnterAmountBinding
import app.di.AppComponent
import app.extensions.collectOnResume
import app.extensions.collectOnStart
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import ui.navController
import ui.requestFocusWithShowingKeyboard
import app.wallet.viewmodels.EnterCashOutAmountViewModel

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class EnterCashOutAmountFragment : SolsarioBaseFragment() {

    /**
     * Assigned in onCreateView and read by the handlers set up in onViewCreated, which runs after
     * it.
     */
    lateinit var binding: FragmentCashOutEnterAmountBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: EnterCashOutAmountViewModel by viewModels { viewModelFactory }
    private val navArgs by navArgs<EnterCashOutAmountFragmentArgs>()

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutEnterAmountBinding.inflate(inflater)
        // Set in onCreateView, before onViewCreated attaches any collector, so the view model
        // already holds the chosen bank detail when collection starts.
        viewModel.selectedBankDetail.value = navArgs.bankDetail
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapNavController(navController()).observeNavigation(viewModel.navigationFlow)
        // A new EnterCashOutAmountObserverCoroutine is built around this fragment for each emitted
        // state and invoked with it.
        collectOnResume({ state ->
            EnterCashOutAmountObserverCoroutine(this)(state)
        }, viewModel.screenState)
        // Null wallet emissions are dropped by filterNotNull, so only non-null wallets reach the
        // balance handler, and only their balance is passed on.
        collectOnResume({ balance ->
            balance.cashOutAmountTextCoroutine(this)
        }, viewModel.wallet.filterNotNull().map { it.balance })
        collectOnStart({ canCashOutAll: Boolean ->
            canCashOutAll.cashOutAllVisibilityCoroutine(this)
        }, viewModel.canCashOutAll)
        collectOnStart({ user ->
            CashoutLicenseObserver(this)(user)
        }, viewModel.user)

        binding.continueButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            // A new click listener object is built on every tap and invoked with the tap's
            // argument, while the two listeners below are built once during setup.
            EnterCashOutAmountClickListener(this)(it)
        }

        binding.cashOutAllView.setOnTapListener(AnimationSpeed.MEDIUM, EnterCashOutAmountClickLambda(this))

        binding.closeButton.setOnTapListener(AnimationSpeed.MEDIUM, EnterCashOutAmountNavLambda(this))

        // Amount edits go to CashOutAmountTextListener; focus then moves to the amount input with
        // the keyboard shown.
        binding.amountField.onTransactionAmountChanged = CashOutAmountTextListener(this)
        binding.amountField.binding.amount.requestFocusWithShowingKeyboard()
    }

}
