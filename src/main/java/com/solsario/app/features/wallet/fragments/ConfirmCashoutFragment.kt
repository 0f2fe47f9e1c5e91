/*
 * Screen that confirms a cash-out before it is sent. onCreateView seeds the view model with the
 * amount and bank detail from the navigation arguments, then starts its init and load coroutines.
 * View-model flows drive navigation, dialogs, the shown bank detail, the continue button state and
 * the fee display. Taps on the edit and cancel controls are routed to callback objects built
 * around this fragment.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import animation.AnimationSpeed
import app.wallet.callbacks.CashoutFeesBinder
import app.wallet.callbacks.ConfirmCashoutBankDetailsCollector
import app.wallet.callbacks.ConfirmCashoutBeneficiaryLambda
import app.wallet.callbacks.ConfirmCashoutClickListener
import app.wallet.callbacks.ConfirmCashoutFragmentArgs
import app.wallet.callbacks.ConfirmCashoutLifecycleLauncher
import app.wallet.callbacks.ConfirmCashoutObserverLambda
import app.wallet.callbacks.ConfirmCashoutStateCollector
import app.wallet.callbacks.confirmCashoutCoroutine2
import app.wallet.viewmodels.ConfirmCashoutInitCoroutine
import app.wallet.viewmodels.ConfirmCashoutLoadCoroutine
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.CashoutBinding
import app.di.AppComponent
import ui.navController
import app.extensions.collectOnStart
import app.extensions.wrapNavController
import app.extensions.findNavController
import app.extensions.setOnTapListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.wallet.viewmodels.ConfirmCashoutViewModel

class ConfirmCashoutFragment : SolsarioBaseFragment() {

    companion object {
        private const val DEFAULT_ID = 0
    }

    /**
     * Created lazily on first access using viewModelFactory. inject must have set the factory by
     * then, or the lateinit read throws.
     */
    internal val viewModel: ConfirmCashoutViewModel by viewModels {
        viewModelFactory
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val navArgs: ConfirmCashoutFragmentArgs by navArgs()

    internal lateinit var binding: CashoutBinding

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashoutBinding.inflate(inflater)

        // Dialog requests and screen navigation come from two separate view-model flows, each
        // handled through a different nav controller lookup.
        wrapNavController(navController()).observeNavigation(viewModel.dialogFlow)
        wrapNavController(findNavController()).observe(viewModel.navigationFlow)

        // filterNotNull drops null bank details, so the collector runs only once a value is
        // present.
        collectOnStart({ bankDetail ->
            ConfirmCashoutBankDetailsCollector(this)(bankDetail)
        }, viewModel.bankDetailFlow.filterNotNull())

        collectOnStart({ nextButtonState ->
            ConfirmCashoutStateCollector(this).update(nextButtonState)
        }, viewModel.nextButtonState)

        binding.continueButton.setOnTapListener(AnimationSpeed.MEDIUM, ConfirmCashoutClickListener(this))

        // Each edit button on the note, account and amount fields gets its own callback object
        // that holds this fragment.
        binding.noteField.onEditButtonTap = ConfirmCashoutObserverLambda(this)

        binding.accountField.onEditButtonTap = ConfirmCashoutBeneficiaryLambda(this)

        binding.amountField.onEditButtonTap = ConfirmCashoutLifecycleLauncher(this)

        binding.cancelButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            // Launched in viewModelScope, so the coroutine is not cancelled when the fragment's
            // view is destroyed.
            viewModel.viewModelScope.launch { confirmCashoutCoroutine2() }
        }

        // The collect action is empty; the work happens in the combine transform. It calls
        // CashoutFeesBinder with the latest threshold days and bank accounts state each time
        // either flow emits, once both have emitted at least once.
        collectOnStart(
            {},
            combine(
                viewModel.thresholdDays,
                viewModel.bankAccountsState
            ) { thresholdDays, fees ->
                CashoutFeesBinder(this)(thresholdDays, fees)
            }
        )

        val amount = navArgs.amount
        val bankDetail = navArgs.bankDetail
        // These assignments run before the launches below, so the view model already holds the
        // amount and bank detail when both coroutines start.
        viewModel.pendingAmount = amount
        viewModel.selectedBankDetail.value = bankDetail
        // The two coroutines are launched separately and run concurrently, with no guaranteed
        // order. Because this code runs on every onCreateView, recreating the view launches them
        // again.
        viewModel.viewModelScope.launch {
            ConfirmCashoutInitCoroutine(viewModel, amount).run()
        }
        viewModel.viewModelScope.launch {
            ConfirmCashoutLoadCoroutine(viewModel, amount).run()
        }

        return binding.root
    }
}
