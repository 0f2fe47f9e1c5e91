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
import app.wallet.callbacks.ConfirmCashoutFragmentArgs
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.CashoutBinding
import app.di.AppComponent
import dialogs.dialogHost
import app.extensions.collectOnStart
import extensions.eventObserver
import app.extensions.findNavController
import app.extensions.setOnTapListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.p0_2
import kotlinx.coroutines.launch
import app.wallet.viewmodels.ConfirmCashoutViewModel

class ConfirmCashoutFragment : SolsarioBaseFragment() {

    companion object {
        private const val DEFAULT_ID = 0
    }

    internal val viewModel: ConfirmCashoutViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Assigned in injectComponent. It must be set before viewModel is first read in onCreateView.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val navArgs: ConfirmCashoutFragmentArgs by navArgs()

    internal lateinit var binding: CashoutBinding

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashoutBinding.inflate(inflater)

        eventObserver(dialogHost()).observe(viewModel.dialogFlow)
        eventObserver(findNavController()).observe(viewModel.navigationFlow)

        collectOnStart({ bankDetail ->
            binding.accountTitle = getString(R.string.label_account_title, bankDetail?.iban?.feeDays)
        }, p0_2(viewModel.bankDetailFlow))

        collectOnStart({ nextButtonState ->
            binding.continueBtn.isEnabled = nextButtonState.isEnabled
            binding.continueBtn.text = nextButtonState.title
        }, viewModel.nextButtonState)

        binding.continueBtn.setOnTapListener(AnimationSpeed.MEDIUM) {
            viewModel.confirmCashout(navArgs.amount)
        }

        binding.noteField.setOnEditButtonTap {
            viewModel.navigateToAddNote()
        }

        binding.accountField.setOnEditButtonTap {
            viewModel.cashoutNavigator.navigateToAddBeneficiaryFrom(true)
        }

        binding.amountField.setOnEditButtonTap {
            viewModel.navigateToAddMoney()
        }

        binding.pendingDocuments.setOnTapListener(AnimationSpeed.MEDIUM) {
            viewModel.navigateToPendingDocuments()
        }

        // combine emits only after both flows have emitted at least once. The binding updates
        // happen in the transform, so the collector is empty.
        collectOnStart(
            {},
            combine(
                viewModel.thresholdDays,
                viewModel.feesFlow
            ) { thresholdDays, fees ->
                binding.fees = fees
                // The warning needs a fee string and a non-null, non-zero threshold.
                binding.shouldWarningDisplayed =
                    fees?.feesString != null && thresholdDays != null && thresholdDays != 0
                // A null threshold is shown as 0 days.
                binding.timeTaken =
                    getString(R.string.label_thrshold_days, (thresholdDays ?: 0).toString())
            }
        )

        val amount = navArgs.amount
        val bankDetail = navArgs.bankDetail
        // Seeded before either request is launched, so anything the requests read from the view
        // model already holds the nav args.
        viewModel.balance = amount
        viewModel.selectedBankDetail.value = bankDetail
        // Separate launches, so the load request does not wait for the init request to finish.
        viewModel.viewModelScope.launch {
            viewModel.launchInitRequest(amount)
        }
        viewModel.viewModelScope.launch {
            viewModel.launchLoadRequest(amount)
        }

        return binding.root
    }
}
