/*
 * Runs the cashout confirmation screen. It works out the next button's state, submits the
 * withdrawal and turns each outcome into a navigation event. The bank detail shown is the user's
 * pick if there is one, otherwise the one the repository observes. The button state combines that
 * bank detail with the submit status, sign-up status, wallet status, threshold days and fee data.
 * `submitWithdrawal` calls the repository with a request id that is fixed for the view model's
 * lifetime. It then emits a success screen or an error screen on `navigationFlow`.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.bankaccounts.repository.BankAccountsRepository
import app.common.isMissing
import app.coroutines.combine
import app.graphql.adapters.ErrorMapper
import app.graphql3.ModelFactory
import app.signup.challenges.SignUpRepository
import app.sharing.ShareIntents
import app.wallet.repository.WalletRepository
import app.withdrawal.WithdrawalFees
import app.withdrawal.WithdrawalResult as Result2
import app.withdrawals.repositories.WithdrawalParamsRepository
import app.withdrawals.repositories.WithdrawalsRepository
import app.wallet.state.ButtonState
import signup.ChallengeLauncherKt
import com.solsario.app.R
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem
import com.solsario.app.features.wallet.models.BankDetail
import com.solsario.app.features.wallet.models.LocalWalletStatus
import com.solsario.library.analytics.models.CASHOUT_CASHOUT_COMPLETED
import com.solsario.library.copy.models.Localizable
import com.solsario.library.money.models.Money
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class ConfirmCashoutViewModel(
    private val withdrawalsRepository: WithdrawalsRepository,
    internal val withdrawalsParamsRepository: WithdrawalParamsRepository,
    internal val walletRepository: WalletRepository,
    internal val sharingHelper: ShareIntents,
    private val signUpNavigationUseCase: ChallengeLauncherKt,
    private val signUpRepository: SignUpRepository,
    bankAccountsRepository: BankAccountsRepository,
) : ViewModel() {
    /**
     * Reading this before it has been assigned throws an `UninitializedPropertyAccessException`.
     */
    lateinit var pendingAmount: Money
    /**
     * This flow has no replay and no buffer. A navigation event emitted while nothing is
     * collecting is dropped, not kept for later.
     */
    private val navigationEvents = MutableSharedFlow<ViewScreen>()
    internal val dialogEvents = MutableSharedFlow<ViewScreen?>()
    /**
     * The id is made once per view model, so every submit from this screen instance sends the same
     * request id.
     */
    private val requestId = UUID.randomUUID().toString()
    internal val submitStatus = MutableStateFlow(ButtonState.ENABLED)
    /**
     * Null means the user has not picked a bank detail, so `bankDetailFlow` falls back to the
     * repository's value.
     */
    internal val selectedBankDetail: MutableStateFlow<BankDetail?> = MutableStateFlow<BankDetail?>(null)
    internal val thresholdDaysState = MutableStateFlow<Int?>(null)
    internal val bankAccountsState = MutableStateFlow<WithdrawalFees?>(null)
    val navigationFlow: SharedFlow<ViewScreen> = navigationEvents.asSharedFlow()
    val dialogFlow: SharedFlow<ViewScreen?> = dialogEvents.asSharedFlow()
    internal val thresholdDays = thresholdDaysState.asStateFlow()
    private val bankAccounts = bankAccountsState.asStateFlow()

    // A bank detail picked by the user takes precedence over the repository's one.
    internal val bankDetailFlow: StateFlow<BankDetail?> =
        combine(
            bankAccountsRepository.observeBankDetails(),
            selectedBankDetail,
        ) { defaultValue, selectedValue -> selectedValue ?: defaultValue }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                null,
            )
    /**
     * The branches are checked in order. For example, a PENDING sign-up with an INACTIVE wallet
     * gives VERIFYING, not CONTACT_SUPPORT. The stored submit status only passes through once no
     * sign-up or wallet branch applies and the bank detail, days and fees are all present.
     */
    val nextButtonState =
        combine(
            submitStatus,
            signUpRepository.signUpStatusFlow,
            walletRepository.walletStore.state(),
            bankDetailFlow,
            thresholdDays,
            bankAccounts,
        ) { status, signUpStatus, walletData, bankDetail, days, accounts ->
            when {
                signUpStatus == SignUpChallengeStatus.PENDING &&
                    walletData?.walletStatus != LocalWalletStatus.ACTIVE -> ButtonState.VERIFYING
                signUpStatus == SignUpChallengeStatus.UNFULFILLED &&
                    walletData?.walletStatus == LocalWalletStatus.INACTIVE -> ButtonState.UPLOAD_DOCUMENTS
                walletData?.walletStatus == LocalWalletStatus.INACTIVE -> ButtonState.CONTACT_SUPPORT
                bankDetail.isMissing() || days == null || accounts == null -> ButtonState.LOADING
                else -> status
            }
        }

    suspend fun submitWithdrawal(
        amount: Money,
        bankDetail: BankDetail,
    ): Result<Result2> {
        // If there is no wallet state or no id, the withdrawal is started with an empty wallet id.
        val walletId: String? = walletRepository.walletStore.state().value?.id
        val result =
            withdrawalsRepository.initiateWithdrawal(
                walletId ?: "",
                requestId,
                amount,
                bankDetail,
            )
        // When the call fails, the exception is mapped to a message through `ErrorMapper`, and
        // nothing is tracked.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            emitCashoutError(ErrorMapper.messageOf(exception))
        } else {
            // This cannot throw, because the failure case was handled in the branch above.
            val cashoutResult = result.getOrThrow()
            when (cashoutResult) {
                // Cancelled shows the generic cashout error and is not tracked as completed.
                Result2.Cancelled -> emitCashoutError(null)
                Result2.Pending, Result2.Success -> {
                    AnalyticsTracker.track(CASHOUT_CASHOUT_COMPLETED)
                    // Falls back to 7 days when no threshold is known.
                    val durationDays =
                        thresholdDays.value ?: withdrawalsParamsRepository._withdrawalThresholds
                            ?.getList()
                            ?.firstOrNull()
                            ?.dayToProceed ?: 7
                    // The day count picks the plural form and also fills the label's number.
                    val daysLabel =
                        Localizable.QuantityParamsLocalizable(
                            R.plurals.withdrawalDurationLabel,
                            durationDays,
                            Localizable.LocalizableParam.IntParam(durationDays),
                        )
                    // The success screen lists the bank name as the recipient, or the beneficiary
                    // name if there is no bank name. It hides the total and shows zero fees.
                    navigationEvents.emit(
                        ModelFactory.createTransactionRecipients(
                            headerResId = R.string.cashoutSuccessDialogTitle,
                            listHeaderResId = R.string.cashoutSuccessDialogListHeader,
                            recipients =
                                arrayOf(
                                    TransactionRecipientsRecipientListItem(
                                        firstName = bankDetail.beneficiaryBank ?: bankDetail.beneficiaryName,
                                        fullName =
                                            bankDetail.beneficiaryBank ?: bankDetail.beneficiaryName,
                                        amount = amount,
                                    ),
                                ),
                            showTotal = false,
                            transactionFees = Money.zero,
                            message = daysLabel,
                        ),
                    )
                }
                is Result2.Failed ->
                    emitCashoutError(
                        cashoutResult.message,
                    )
            }
        }
        // The original result is returned whichever screen was emitted, so callers also see
        // failures.
        return result
    }

    /**
     * The current challenge list is taken once. If no challenge can be launched, no navigation
     * event is emitted.
     */
    suspend fun onUploadDocumentsClicked() {
        val action: ViewScreen? =
            signUpNavigationUseCase.selectLaunchable(
                signUpRepository.signUpChallengesFlow.first(),
            )
        action ?: return
        navigationEvents.emit(action)
    }

    /**
     * A null message shows the generic error text from resources, and a given message is shown as
     * it is. Both screens pop back to the wallet fragment.
     */
    private suspend fun emitCashoutError(message: String?) {
        navigationEvents.emit(
            if (message == null) {
                ModelFactory.createErrorScreen(
                    headerMessageResId = R.string.cashoutErrorScreenTitle,
                    messageResId = R.string.cashoutErrorDialogMessage,
                    backToWalletButtonMessageResId = R.string.commonBackToWallet,
                    mainButtonLabelResId = R.string.commonTryAgain,
                    popUpToDestinationId = R.id.walletFragment,
                )
            } else {
                ModelFactory.createErrorScreen(
                    headerMessageResId = R.string.cashoutErrorScreenTitle,
                    message = message,
                    backToWalletButtonMessageResId = R.string.commonBackToWallet,
                    mainButtonLabelResId = R.string.commonTryAgain,
                    popUpToDestinationId = R.id.walletFragment,
                )
            },
        )
    }
}
