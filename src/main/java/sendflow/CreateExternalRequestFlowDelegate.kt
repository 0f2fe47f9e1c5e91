/*
 * Drives the amount-entry step for requesting money from outside payers: it turns the entered
 * amount plus sign-up, wallet, trade-licence and wallet-limit data into a limit state and a
 * display state, and on submit creates a request id and a payment link. initWithData must run
 * first, since it starts the combine pipeline and the analytics collector in scope; until then
 * limitState and sendState keep their initial values. onNextClicked and loadTransferParams both go
 * through processNext, differing in whether a business account may create an invoice and in which
 * handler receives the link. Failures are logged and sent as error screens on resultScreens.
 */
package sendflow

import android.content.Intent
import app.analytics.AnalyticsTracker
import app.graphql3.ModelFactory
import app.invoices.repository.ExternalRequestRepository
import app.invoices.repository.InvoicesRepository
import elderio.logException
import app.payments.link.PaymentLinkBuilder
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.keys.RemoteConfigKeys
import app.sharing.ShareIntents
import app.signup.challenges.SignUpRepository
import app.signup.states.LocalTradeLicenseVerificationStatus
import app.transactions.items.DisplayState
import app.transactions.viewmodels.HandlePaymentDataCallback
import app.transactions.viewmodels.PaymentCallback
import app.transfer.limits.LimitDefaults
import app.transfer.state.FeesState
import app.transfer.state.LimitState
import app.transfer.state.SplitMode
import app.user.repository.QrCodeDataRepository
import app.user.repository.UserRepository
import app.wallet.repository.WalletRepository
import com.solsario.app.R
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import com.solsario.app.features.transfer.models.MediaSerializable
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.PersonalAccount
import com.solsario.app.features.wallet.models.LocalWalletStatus
import com.solsario.library.analytics.models.INVOICE_SENT
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Several of the flows exposed here are fixed values that nothing updates; only the amount, limit,
 * send, processing and result-screen flows change.
 */
class CreateExternalRequestFlowDelegate(
    internal val scope: CoroutineScope,
    private val externalRequestRepository: ExternalRequestRepository,
    private val invoicesRepository: InvoicesRepository,
    private val userRepository: UserRepository,
    private val signUpRepository: SignUpRepository,
    private val walletRepository: WalletRepository,
    internal val sharingHelper: ShareIntents,
    internal val qrCodeDataRepository: QrCodeDataRepository,
    private val paymentLinkUseCase: PaymentLinkBuilder,
    private val remoteConfig: RemoteConfigRepository,
) : FlowDelegate {

    /**
     * Stays NoLimit until an amount passes the wallet checks in initWithData; the early sign-up
     * and wallet returns leave whatever limit was last set.
     */
    private val _limitStatusFlow = MutableStateFlow<LimitState>(LimitState.NoLimit)
    /**
     * Written both by the initWithData pipeline and by processNext, so the most recent writer
     * decides what sendState shows.
     */
    private val _status = MutableStateFlow<DisplayState>(DisplayState.DisabledState())
    /**
     * Has no replay or buffer, so an error screen emitted while nobody collects resultScreens is
     * dropped, and emit suspends until current collectors take it.
     */
    internal val _events = MutableSharedFlow<Any>()

    override val resultScreens = _events.asSharedFlow()

    override fun initWithData(recipientsFlow: Flow<List<Account>>, initialAmount: Money?) {
        // A null or zero initial amount leaves _amount null, so the amount checks in the pipeline
        // are skipped until the user enters one.
        if (initialAmount != null && !initialAmount.isZero()) {
            _amount.value = initialAmount
        }

        // Re-evaluates the request limits and the display state whenever any input changes
        combine(
            _amount,
            signUpRepository.signUpStatusFlow,
            walletRepository.walletStore.flow(),
            userRepository.getTradeLicenseVerificationStatusFlow(),
            walletRepository.walletLimitsStore.flow()
        ) { currentAmount, statusCode: SignUpChallengeStatus, wallet, tradeLicenseStatus, walletLimits ->
        if (statusCode == SignUpChallengeStatus.PENDING && wallet?.walletStatus != LocalWalletStatus.ACTIVE
        ) {
            // Checks run in this order and the first match wins: pending sign-up without an active
            // wallet, then unfulfilled sign-up with an inactive or missing wallet, then any
            // inactive wallet; only after these are the amount limits applied.
            _status.value = DisplayState.CompletedState
            return@combine
        }

        if (statusCode == SignUpChallengeStatus.UNFULFILLED && (wallet?.walletStatus == LocalWalletStatus.INACTIVE
                    || wallet?.walletStatus == null)
        ) {
            _status.value = DisplayState.ActiveState
            return@combine
        }

        if (wallet?.walletStatus == LocalWalletStatus.INACTIVE) {
            _status.value = DisplayState.IdleState
            return@combine
        }

        // The active account is read on each emission rather than observed, so switching accounts
        // alone does not re-run these checks.
        val activeAccount = userRepository.getActiveAccount()
        // The elvis binds only to the else branch: a verified business account gets businessLimit;
        // otherwise the wallet's max request limit is used, or defaultLimit when the limits or
        // their request limit are null.
        val requestLimit = if (activeAccount is BusinessAccount
            && tradeLicenseStatus.verificationStatus == app.signup.states.Verified
        ) LimitDefaults.businessLimit else walletLimits?.requestLimit?.max
            ?: LimitDefaults.defaultLimit


        // With no amount, neither limit nor status changes. Example: requestLimit 5000 and amount
        // 6000 gives UpperLimit(5000) and a disabled state; an amount below minimumAmount gives
        // LowestLimit; an amount equal to either bound passes and clears the limit.
        currentAmount?.let { amount ->
            if (amount > requestLimit) {
                _limitStatusFlow.value = LimitState.UpperLimit(requestLimit)
                _status.value = DisplayState.DisabledState()
                return@combine
            }

            if (amount < LimitDefaults.minimumAmount) {
                _limitStatusFlow.value = LimitState.LowestLimit(LimitDefaults.minimumAmount)
                _status.value = DisplayState.DisabledState()
                return@combine
            }

            _limitStatusFlow.value = LimitState.NoLimit
            _status.value = DisplayState.PendingState
        }
        }.launchIn(scope)

        // Collecting a StateFlow delivers its current value first, so a seeded initial amount is
        // tracked right away; each call to initWithData starts another pipeline and collector.
        scope.launch {
            _amount.collect(AmountAnalyticsCollector)
        }
    }

    /**
     * Runs after both success and failure in processNext, so the status settles on PendingState
     * about half a second after each attempt.
     */
    private suspend fun emitTransactionCompletedWithDelay() {
        delay(500)
        _status.emit(DisplayState.PendingState)
    }

    /**
     * Amounts are always parsed as AED; the result replaces the current amount and re-runs the
     * pipeline.
     */
    override fun onAmountChanged(amount: String) {
        _amount.value = Money.parse(amount, CurrencyCode.AED)
    }

    private val _amount = MutableStateFlow<Money?>(null)
    override val amountFlow = _amount.asStateFlow()

    override val perRecipientAmountFlow: StateFlow<Money> = MutableStateFlow(Money.zero).asStateFlow()

    override val limitState: StateFlow<LimitState> = _limitStatusFlow.asStateFlow()

    override val sendState: StateFlow<DisplayState?> = _status.asStateFlow()

    /**
     * Null until setEnabled is first called; exposed as a shared flow, collectors still get the
     * current value on subscribing.
     */
    private val _enabledState = MutableStateFlow<Boolean?>(null)

    override fun setEnabled(enabled: Boolean) {
        _enabledState.value = enabled
    }

    override val processingFlow: SharedFlow<Boolean?> = _enabledState.asSharedFlow()
    override val paymentMethodFlow: StateFlow<TransactionEvents?> = MutableStateFlow<TransactionEvents?>(null).asStateFlow()
    override val buttonStateFlow: Flow<Boolean> = MutableStateFlow<Boolean>(true).asStateFlow()
    /**
     * A fresh flow that is not kept, so nothing emits on it; error screens go out through
     * resultScreens.
     */
    override val events: SharedFlow<Any> = MutableSharedFlow<Any>().asSharedFlow()
    override val errorEvents: StateFlow<FeesState> = MutableStateFlow(FeesState.UnavailableFees)

    /**
     * True only when an amount exists and is zero; with no amount it reports false.
     */
    override val isInputInvalid: Boolean get() {
        return _amount.value?.isZero() ?: false
    }

    override val splitModeFlow: StateFlow<SplitMode> = MutableStateFlow<SplitMode>(
        SplitMode.SPLIT).asStateFlow()

    override fun reset() {
    }

    /**
     * Passes true for showRequestLink, which lets a business account take the invoice path in
     * getRequestId.
     */
    override suspend fun onNextClicked(amount: String, note: String, xChars: Result<List<MediaSerializable>>, onClicked: () -> Unit) {
        processNext(note, xChars, true, onClicked, RequestUrlHandler(this))
    }

    /**
     * Passes false for showRequestLink, so this path always creates an external request id, even
     * for business accounts.
     */
    override suspend fun loadTransferParams(note: String, xChars: Result<List<MediaSerializable>>, continuation: PaymentCallback) {
        processNext(note, xChars, false, continuation, QrCodeRequestLauncher(this))
    }

    private suspend fun processNext(
        note: String,
        xChars: Result<List<MediaSerializable>>,
        showRequestLink: Boolean,
        continuation: () -> Unit,
        callback: (String, Money) -> Unit
    ) {
        try {
            // Returns without changing status or calling any callback when no amount has been
            // entered.
            val amount = _amount.value ?: return
            _status.value = DisplayState.FailedState
            // Any exception from here on, including a failed media Result, skips the tracking and
            // the callback and lands in the catch below.
            val requestId = getRequestId(amount = amount, note = note, xChars = xChars, showRequestLink = showRequestLink)
            val paymentLink = paymentLinkUseCase.createPaymentLink(requestId)
            AnalyticsTracker.track(INVOICE_SENT)
            // The handler receives the link with the amount that produced it; continuation is not
            // called on this path.
            callback(paymentLink, amount)
            emitTransactionCompletedWithDelay()
        } catch (e: Exception) {
            logException(e)
            _status.value = DisplayState.PendingState
            // continuation runs only on failure, before the error screen is emitted.
            continuation()
            // With no buffer on _events, this suspends until current resultScreens collectors take
            // the screen, which delays the status update below.
            _events.emit(
                ModelFactory.createErrorScreen(
                    R.string.transactionFlowRequestFailedScreenMessage,
                    e.localizedMessage,
                    R.string.empty
                )
            )
            emitTransactionCompletedWithDelay()
        }
    }

    override suspend fun handleResult(
        resultCode: String,
        state: String,
        launch: Any?,
        code: Int, data: Intent?,
        payment: HandlePaymentDataCallback,
    ) {
    }

    /**
     * The when must cover each Account subtype, and each getOrThrow turns a failed media or
     * repository Result into an exception that processNext catches and logs.
     */
    private suspend fun getRequestId(amount: Money, note: String, xChars: Result<List<MediaSerializable>>, showRequestLink: Boolean): String {
        return when (val activeAccount = userRepository.awaitActiveAccount()) {
            is BusinessAccount -> {
                // The remote flag may be null; comparing with true treats a missing value as
                // disabled.
                val isSplitRequestsEnabled = remoteConfig.getBoolean(RemoteConfigKeys.splitRequests) == true
                // Only a business account with split requests on and coming from onNextClicked
                // creates an invoice; every other case asks for an external request id.
                if (isSplitRequestsEnabled && showRequestLink) {
                    invoicesRepository.createInvoice(
                        recipient = activeAccount.id,
                        amount = amount,
                        comment = note,
                        images = xChars.getOrThrow()
                    ).getOrThrow()
                } else {
                    externalRequestRepository.getExternalRequestId(
                        accountId = activeAccount.id,
                        amount = amount,
                        message = note,
                        media = xChars.getOrThrow()
                    ).getOrThrow()
                }
            }
            is PersonalAccount -> {
                externalRequestRepository.getExternalRequestId(
                    accountId = activeAccount.id,
                    amount = amount,
                    message = note,
                    media = xChars.getOrThrow()
                ).getOrThrow()
            }
        }
    }
}
