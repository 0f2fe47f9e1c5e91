/*
 * Backs the cash-out amount screen. It combines the typed text in amountInput with the wallet
 * balance and thresholds to produce a WithdrawAbility state. The button handlers read that state
 * once and push directions into navigationEvents. Validation is signalled through
 * validationEvents: screenState itself emits into it when an amount fails or reaches limits, and
 * withdrawalAbilityState uses it to re-send the latest state. A bank detail picked on this screen
 * overrides the stored one, and that merged value decides between IBAN entry and confirmation.
 */
package app.wallet.viewmodels

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.bankaccounts.repository.BankAccountsRepository
import app.user.repository.UserRepository
import app.wallet.callbacks.ActionCashoutAmountToIban
import app.wallet.callbacks.CashoutAmountToConfirmAction
import app.wallet.callbacks.CashoutAmountToUploadTradeLicenseAction
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import app.wallet.repository.WalletRepository
import app.wallet.state.WithdrawAbility
import app.wallet.utils.shouldOpenIban
import app.withdrawals.repositories.WithdrawalParamsRepository
import com.solsario.app.features.wallet.enums.IbanOpenStyle
import com.solsario.app.features.wallet.models.BankDetail
import com.solsario.library.analytics.models.CASHOUT_TAP_CASHOUT
import com.solsario.library.analytics.models.CASHOUT_TAP_CASHOUT_ALL_BUTTON
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EnterCashOutAmountViewModel(
    bankAccountsRepository: BankAccountsRepository,
    walletRepository: WalletRepository,
    withdrawalParamsRepository: WithdrawalParamsRepository,
    userRepository: UserRepository,
) : ViewModel() {

    val amountInput = MutableStateFlow("")
    /**
     * This flow has no replay, so emit suspends until the current collectors take the directions,
     * and an event is dropped when nobody is collecting.
     */
    val navigationEvents = MutableSharedFlow<NavDirections>()
    val validationEvents = MutableSharedFlow<Unit>()
    val selectedBankDetail = MutableStateFlow<BankDetail?>(null)
    val wallet = walletRepository.walletStore.observe()
    /**
     * True only for a balance inside the inclusive threshold range. For example, with min 50 and
     * max 10000, a balance of 10000 gives true and 10001 gives false. It reads false until a
     * collector starts it.
     */
    val canCashOutAll = walletRepository.walletStore.observe().filterNotNull()
        .combine(walletRepository.thresholdFlow) { currentWallet, threshold ->
            currentWallet.balance >= threshold.min && currentWallet.balance <= threshold.max
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val withdrawalThresholds = withdrawalParamsRepository.thresholdsFlow
    val user = userRepository.getTradeLicenseVerificationStatusFlow()

    // The bank detail picked on this screen wins over the stored one
    val bankDetail = bankAccountsRepository.observeBankDetails().combine(
        selectedBankDetail
    ) { bankDetail, selectedDetail ->
        selectedDetail ?: bankDetail
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val screenState =
        combine(
            amountInput,
            walletRepository.thresholdFlow,
            walletRepository.walletStore.observe().filterNotNull().map { it.balance },
            bankDetail
        ) { amount, thresholds, balance, _ ->
            val amountMoney = Money.parse(amount, CurrencyCode.AED)
            // Set only when the balance reaches the upper limit. For example, max 10000 with
            // balance 15000 gives 10000, while a balance of 8000 gives null.
            val ableToSpend =
                if (thresholds.max > balance) null else thresholds.max

            // Branch order matters. With min 50, balance 300 and max 10000, input 20 is below the
            // lower limit, and 400 counts as over the balance even though it is under max. The max
            // check is reached only for amounts within the balance.
            when {
                amountMoney < thresholds.min -> WithdrawAbility.DisableAmountBelowLowerLimit(thresholds.min)

                amountMoney > balance -> {
                    validationEvents.emit(Unit)
                    WithdrawAbility.NotAbleToWithdraw
                }
                amountMoney > thresholds.max -> {
                    validationEvents.emit(Unit)
                    WithdrawAbility.DisableAmountAboveUpperLimit(thresholds.max)
                }
                else -> {
                    // Compares against the max of the last entry in the withdrawalThresholds list;
                    // an empty list makes last() throw.
                    if (amountMoney > withdrawalThresholds.value.getList().last().let { it.max }) {
                        validationEvents.emit(Unit)
                        WithdrawAbility.AbleToWithdraw(
                            dayToProcess = withdrawalThresholds.value.getDaysToProceed(amountMoney),
                            ableToSpend
                        )
                    } else {
                        if (ableToSpend != null) validationEvents.emit(Unit)
                        return@combine WithdrawAbility.AbleToWithdraw(null, ableToSpend)
                    }

                }
            }
        }

    // Re-emits the current state whenever validation is requested
    val withdrawalAbilityState = screenState.combine(
        validationEvents
    ) { state, _ ->
        state
    }

    val navigationFlow = navigationEvents.filterNotNull()

    init {
        // screenState and canCashOutAll skip null wallets, so they produce nothing until the store
        // holds one.
        walletRepository.walletStore.refresh()
    }

    suspend fun emitCashOutNavigation(amount: Money?) {
        // A null amount means the typed text is used, parsed as AED.
        val cashOutDecimal = amount ?: Money.parse(amountInput.value, CurrencyCode.AED)
        if (bankDetail.value.shouldOpenIban()) {
            navigationEvents.emit(
                ActionCashoutAmountToIban(
                    openStyle =
                        IbanOpenStyle.New(
                            amount = cashOutDecimal
                        )
                )
            )
        } else {
            // Passes only the on-screen pick, so this is null when the stored bank detail was
            // used.
            navigationEvents.emit(
                CashoutAmountToConfirmAction(
                    cashOutDecimal,
                    selectedBankDetail.value
                )
            )
        }
    }

    suspend fun onCashOutAllClick() {
        Analytics.track(CASHOUT_TAP_CASHOUT_ALL_BUTTON)
        // Reads the cached StateFlow value, so it returns early while no collector has run
        // canCashOutAll.
        if (!canCashOutAll.value) return
        amountInput.value = wallet.first()?.balance?.string() ?: ""
        // screenState is cold, so first() recomputes it with the balance just written to
        // amountInput.
        val state = screenState.first()
        if (state !is WithdrawAbility.AbleToWithdraw) return
        emitCashOutNavigation(wallet.first()?.balance)
    }

    suspend fun onContinueClick() {
        Analytics.track(CASHOUT_TAP_CASHOUT)
        // Emitted before the state is read, so an active withdrawalAbilityState collector re-sends
        // the current state to the screen.
        validationEvents.emit(Unit)
        val state = screenState.first()
        if (state !is WithdrawAbility.AbleToWithdraw) return
        emitCashOutNavigation(null)
    }

    // The get-verified card on this screen opens the trade licence upload.
    suspend fun verifyCard(licenseParams: TradeLicenseParams) {
        // Emits the same action as BusinessVerifyCardTapSender, but without tracking an analytics
        // event.
        navigationEvents.emit(CashoutAmountToUploadTradeLicenseAction(licenseParams))
    }
}
