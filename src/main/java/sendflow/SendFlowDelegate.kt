/*
 * Runs the send, pay and approve composer. It keeps the amount, payment method, fees, limits and
 * submitting status as flows, and turns a submit into an approval, a transfer or an invoice
 * payment, chosen by sendFlowType. initWithData must run first: it tracks recipients, sets a
 * default payment method once the physical-card fetch ends, derives the per-recipient amount and
 * reloads fees after the amount settles. onNextClicked, or handleResult after the Google Pay
 * sheet, starts a request through initiateTransaction, and handleSendResult and handlePending turn
 * its OperationState into a success or failure screen on completedEvents. isSubmitting is raised
 * on submit and dropped 500 ms after a result, which re-enables the button through
 * buttonStateFlow.
 */
package sendflow

import accountdata.recipientTag
import analytics.events.CardMethod.INSTANCE as CardPaymentSource
import analytics.events.GoogleMethod.INSTANCE as GooglePayPaymentSource
import analytics.events.WalletMethod.INSTANCE as WalletPaymentSource
import app.analytics.AnalyticsTracker as Analytics
import android.app.Activity
import android.content.Intent
import app.paymentcards.repositories.PaymentCardsRepository
import app.paymentcards.models.PhysicalCard
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.solsario.app.R
import com.solsario.app.features.transactions.exceptions.GooglePayTransactionException
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.DepositInstrument
import com.solsario.app.features.transactions.models.GooglePayDepositInstrument
import com.solsario.app.features.transactions.models.PhysicalCardDepositInstrument
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem
import com.solsario.app.features.transfer.models.ApprovalParameters
import com.solsario.app.features.transfer.models.MediaSerializable as Attachment
import com.solsario.app.features.transfer.models.PayInvoiceParameters
import com.solsario.app.features.transfer.models.TransferParameters
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.analytics.models.Event
import com.solsario.library.analytics.models.INVOICE_PAID
import com.solsario.library.analytics.models.PAYMENT_SENT
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import com.solsario.library.network.exceptions.NetworkException
import app.transactions.items.MediaType as AttachmentType
import composerdata.SelfSendWarningState
import app.transactions.items.SendFlowType
import composerdata.SendState
import util.toMessage as readableMessage
import app.api.inputs.DepositInstrumentInputType as TransferFeeMethod
import app.api.inputs.MoneyInput as TransferFeeType
import googlepay.GooglePayRepository
import app.googlepay.GooglePayResponse
import app.transactions.viewmodels.HandlePaymentDataCallback
import app.transactions.viewmodels.PaymentCallback
import app.invoices.repository.InvoicesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.Logger
import app.requests.approvals.RequestsRepository
import androidx.navigation.NavDirections as TransactionResultScreen
import app.graphql3.ModelFactory.createErrorScreen as failureScreen
import app.graphql3.ModelFactory.createTransactionRecipients as successScreen
import app.signup.challenges.SignUpRepository
import app.transfer.state.FeesState
import app.transfer.state.LimitState
import app.transfer.state.OperationState
import app.transfer.state.SplitMode
import app.transfer.state.TransactionStatusCompleted
import app.transfer.state.TransactionStatusFailed
import app.transfer.state.TransactionStatusPending
import app.transfer.flows.TransferRepository
import app.common.logError
import app.coroutines.combine
import app.wallet.repository.WalletRepository

/**
 * Members are internal rather than private, so the helper objects that receive this instance
 * (ApprovalAction, InitObserversCollector, FetchingParamsLambda) can reach them; signUpRepository
 * is only read once, to take its status flow.
 */
class SendFlowDelegate(
    internal val viewModelScope: CoroutineScope,
    internal val walletRepository: WalletRepository,
    internal val transferRepository: TransferRepository,
    internal val requestsRepository: RequestsRepository,
    internal val paymentCardRepository: PaymentCardsRepository,
    internal val googlePayRepository: GooglePayRepository,
    internal val invoicesRepository: InvoicesRepository,
    signUpRepository: SignUpRepository,
    private val currentUser: Account,
    private val sendFlowType: SendFlowType,
) : FlowDelegate {
    /**
     * Null means the field is blank: onAmountChanged sets null for blank text, and initWithData
     * only seeds a non-zero amount.
     */
    internal val amountState = MutableStateFlow<Money?>(null)
    /**
     * Stays null until a method is chosen; initWithData puts NoPaymentMethods here if nothing has
     * set it by the time the card fetch ends.
     */
    internal val paymentMethodState = MutableStateFlow<PaymentMethod?>(null)
    /**
     * Starts as null so that processingFlow emits nothing until setEnabled is first called.
     */
    internal val processingState = MutableStateFlow<Boolean?>(null)
    /**
     * Cleared to NoLimit on every amount edit and set again by loadFees once the limits or an
     * error arrive.
     */
    private val validationState = MutableStateFlow<LimitState>(LimitState.NoLimit)
    internal val flowState = MutableStateFlow<SendState>(SendState.Initial(null))
    private val isSubmitting = MutableStateFlow(false)
    /**
     * Set back to IdleFees on every raw amount change. A Loaded value supplies the transfer fee
     * used at submit, and zero is used otherwise.
     */
    internal val resultState = MutableStateFlow<FeesState>(FeesState.IdleFees)
    /**
     * Has no replay, so only current collectors see a warning: sendStatus (started eagerly) and
     * the logging collector in initWithData.
     */
    private val eventFlow = MutableSharedFlow<SelfSendWarningState>()
    private val splitMode = MutableStateFlow(SplitMode.EACH)
    private val perRecipientAmount = MutableStateFlow(Money.zero)
    /**
     * Has no replay, so a screen emitted while nobody collects resultScreens is dropped;
     * resultScreens also filters out nulls.
     */
    internal val completedEvents = MutableSharedFlow<TransactionResultScreen?>()

    /**
     * Holds the latest recipients list from initWithData's collector and stays empty until its
     * first emission.
     */
    private var recipients = emptyList<Account>()
    internal var job: Job? = null

    /**
     * Starts fetching physical cards as soon as the delegate is built. onNextClicked and
     * initWithData both await this same Deferred, so the fetch runs once.
     */
    internal var recipientsJob: Deferred<Result<List<PhysicalCard>>> = viewModelScope.async {
        paymentCardRepository.getPhysicalCards()
    }

    /**
     * Starts eagerly so that it subscribes at construction and records every warning state emitted
     * on eventFlow, whoever collects later; handleSelfSendCheck reads it, and it is null before
     * the first warning.
     */
    private val sendStatus = eventFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * Unknown keys are ignored so that extra fields in the Google Pay payment JSON don't fail
     * decoding of GooglePayResponse.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val logger by Logger.lazyLogger("transaction_composer_viewModel ")

    internal val accountStatusFlow = signUpRepository.signUpStatusFlow

    override val processingFlow: Flow<Boolean> = processingState.filterNotNull()

    override val amountFlow: StateFlow<Money?> = amountState.asStateFlow()

    override val perRecipientAmountFlow: StateFlow<Money> = perRecipientAmount.asStateFlow()

    override val events: SharedFlow<SelfSendWarningState> = eventFlow.asSharedFlow()

    override val sendState: StateFlow<SendState> = flowState.asStateFlow()

    /**
     * The button is enabled exactly when no submit is in progress.
     */
    override val buttonStateFlow: Flow<Boolean> = isSubmitting.map { !it }

    override val paymentMethodFlow: StateFlow<PaymentMethod?> = paymentMethodState.asStateFlow()

    override val splitModeFlow: StateFlow<SplitMode> by lazy { splitMode.asStateFlow() }

    override val limitState: StateFlow<LimitState> = validationState.asStateFlow()

    override val errorEvents: StateFlow<FeesState> = resultState.asStateFlow()

    override val resultScreens: Flow<TransactionResultScreen> = completedEvents.filterNotNull()

    override fun setEnabled(enabled: Boolean) {
        processingState.value = enabled
    }

    /**
     * A null amount is checked as zero, so a wallet with a zero balance counts as able to afford
     * an empty field (0 >= 0).
     */
    internal fun canAffordCurrentAmount(): Boolean = canAffordAmount(amountState.value ?: Money.zero)

    internal suspend fun loadFees(
        feeType: TransferFeeType,
        feeMethod: TransferFeeMethod?,
        recipientsList: List<Account>,
    ) {
        val walletId = walletRepository.walletStore.flow.value?.id ?: ""
        transferRepository.getTransactionParams(
            feeType,
            feeMethod,
            recipientsList.map { it.id },
            walletId,
        )
            .onFailure { error ->
                logError(error)
                // Any fee failure makes fees unavailable, but the limit state changes only when
                // the error has a readable message; otherwise the previous limit stays.
                resultState.value = FeesState.UnavailableFees
                if (error.readableMessage().isNotEmpty()) {
                    validationState.value = LimitState.Error(error.readableMessage())
                }
            }
            .onSuccess { transferParams ->
                resultState.value = FeesState.Loaded(
                    feesResponse = transferParams,
                )
                // The amount is checked against the limits just loaded, with null read as zero.
                // For example, with min 1 and max 5000, an amount of 6000 gives UpperLimit(5000),
                // 0.5 gives LowestLimit(1), and 200 gives NoLimit.
                val current = amountState.value ?: Money.zero
                when {
                    current > transferParams.transferMax -> {
                        validationState.value = LimitState.UpperLimit(transferParams.transferMax)
                    }

                    current < transferParams.transferMin -> {
                        validationState.value = LimitState.LowestLimit(transferParams.transferMin)
                    }

                    else -> {
                        validationState.value = LimitState.NoLimit
                    }
                }
            }
    }

    /**
     * Maps one request outcome to a screen. Failures call emitEvent and show the failure screen,
     * pending operations are polled, an unknown outcome is shown as pending success, and done is
     * shown as full success.
     */
    private suspend fun handleSendResult(
        result: OperationState,
        items: Array<TransactionRecipientsRecipientListItem>,
        amount: Money,
        attachments: List<Attachment>,
        message: String,
        depositInstrument: DepositInstrument?,
        fee: Money,
        emitEvent: () -> Unit,
    ) {
        logger.d(null) { "handleSendResult() called with: result = $result" }
        when (result) {
            is OperationState.OperationFailed -> {
                emitFailureDefault(
                    message = result.message,
                    emitEvent = emitEvent,
                )
            }

            is OperationState.OperationPending -> {
                handlePending(
                    operationId = result.operationId,
                    items = items,
                    amount = amount,
                    attachments = attachments,
                    message = message,
                    depositInstrument = depositInstrument,
                    fee = fee,
                    emitEvent = emitEvent,
                )
            }

            OperationState.OperationUnknown -> {
                emitSuccess(items, amount, attachments, message, depositInstrument, fee, isPending = true)
            }

            OperationState.OperationDone -> {
                emitSuccess(items, amount, attachments, message, depositInstrument, fee, isPending = false)
            }
        }
    }

    /**
     * Wraps one request. Any error other than a connection error becomes OperationFailed carrying
     * its localized message. Connection errors and timeouts run the fallback and report
     * OperationUnknown.
     */
    private suspend fun initiateTransaction(
        request: suspend () -> Result<OperationState>,
        fallback: suspend () -> Unit,
    ): OperationState {
        // A request slower than five seconds is treated like a lost connection, so a timeout hands
        // the request to its background worker and reports OperationUnknown rather than a failure.
        val result = withTimeoutOrNull(5000L) {
            request()
        } ?: Result.failure(NetworkException.NetworkConnectionException())
        return result.getOrElse { error ->
            if (error !is NetworkException.NetworkConnectionException) {
                // Because getOrElse is inline, this return leaves initiateTransaction itself and
                // skips the fallback.
                return OperationState.OperationFailed(error.localizedMessage)
            }
            // A lost connection runs the fallback (the background worker) and reports the outcome as unknown
            fallback()
            OperationState.OperationUnknown
        }
    }

    /**
     * Builds the request parameters for the current sendFlowType and sends them through the
     * generic wrapper. It then always shows a result and, last, clears the submitting flag after
     * the delay.
     */
    private suspend fun initiateTransaction(
        description: String,
        recipientsList: List<Account>,
        amount: Money,
        message: String,
        attachments: List<Attachment>,
        depositInstrument: DepositInstrument?,
        fee: Money,
        onFailure: () -> Unit,
    ) {
        val result = when (sendFlowType) {
            is ComposerType.Approval -> {
                val parameters = ApprovalParameters(description, depositInstrument, recipientsList, amount)
                initiateTransaction(
                    { requestsRepository.approveRequest(parameters) },
                    { ApprovalAction(this, parameters)() },
                )
            }

            // Transfer and Send share one request shape; the message, wallet id and attachments
            // are sent only on this path.
            ComposerType.Transfer, ComposerType.Send -> {
                val walletId = walletRepository.walletStore.flow.value?.id ?: ""
                val parameters = TransferParameters(
                    description,
                    recipientsList,
                    amount,
                    message,
                    walletId,
                    attachments,
                    depositInstrument,
                )
                initiateTransaction(
                    { transferRepository.initiateTransfer(parameters) },
                    { initiateTransferCheckContinuation(parameters) },
                )
            }

            is ComposerType.InvoicePayment -> {
                // The operation id falls back to the description when the flow type carries none.
                val parameters = PayInvoiceParameters(
                    sendFlowType.referenceId,
                    currentUser.id,
                    sendFlowType.operationId ?: description,
                    amount,
                    recipientsList,
                    sendFlowType.requestingAccountId,
                    depositInstrument,
                )
                initiateTransaction(
                    { invoicesRepository.payInvoice(parameters) },
                    { initiatePaymentInvoiceContinuation(parameters) },
                )
            }
        }
        // Each recipient row repeats the same amount; a recipient without a tag gets an empty one.
        val items = recipientsList.map { account ->
            TransactionRecipientsRecipientListItem(account.recipientTag() ?: "", account.name, amount)
        }.toTypedArray()
        handleSendResult(result, items, amount, attachments, message, depositInstrument, fee, onFailure)
        // Runs after the result screen has been emitted, so the button turns back on only after
        // the outcome is shown.
        emitTransactionCompletedWithDelay()
    }

    /**
     * A null method can't pay. Card and Google Pay are always treated as able to pay, and a wallet
     * only when its balance covers the amount, e.g. balance 100 covers 100 but not 100.01.
     */
    internal fun canAffordAmount(amount: Money): Boolean {
        val paymentMethod = paymentMethodState.value ?: return false
        return when (paymentMethod) {
            is PaymentMethod.CardPaymentMethod, PaymentMethod.GooglePayPaymentMethod -> true
            PaymentMethod.NoPaymentMethods, PaymentMethod.WalletLocked -> false
            is PaymentMethod.WalletPaymentMethod -> paymentMethod.wallet.balance >= amount
        }
    }

    /**
     * A null amount counts as valid input, while zero or an empty recipient list counts as
     * invalid. Unlike canAffordAmount, NoPaymentMethods counts as payable here; WalletLocked or no
     * method makes the input invalid. Example: wallet balance 100 and amount 150 give canPay
     * false, so the result is true.
     */
    @Suppress("ComplexMethod")
    override val isInputInvalid: Boolean
        get() {
            val amount = amountState.value ?: return false
            if (amount.isZero() || recipients.isEmpty()) return true
            val canPay = when (val paymentMethod = paymentMethodState.value) {
                null, is PaymentMethod.WalletLocked -> false
                is PaymentMethod.CardPaymentMethod -> true
                PaymentMethod.GooglePayPaymentMethod -> true
                PaymentMethod.NoPaymentMethods -> true
                is PaymentMethod.WalletPaymentMethod -> {
                    val balance = paymentMethod.wallet.balance
                    val current = amountState.value ?: Money.zero
                    balance >= current
                }
            }
            return !canPay
        }

    /**
     * Each call launches a new set of collectors in viewModelScope, so it is meant to run once per
     * delegate.
     */
    @OptIn(FlowPreview::class)
    override fun initWithData(
        recipientsFlow: Flow<List<Account>>,
        money: Money?,
    ) {
        // A null or zero starting amount leaves the field empty.
        money?.takeIf { !it.isZero() }?.let { amount ->
            amountState.value = amount
        }
        recipientsFlow.onEach { list ->
            recipients = list
        }.launchIn(viewModelScope)
        // cardsJob finishes once the shared card fetch does; the observers and the default-method
        // step below wait on it.
        val cardsJob = viewModelScope.launch {
            recipientsJob.await()
        }
        // A method chosen in the payment options (the preferred method) replaces the default.
        viewModelScope.launch { InitObserversCollector(this@SendFlowDelegate, cardsJob)() }
        // Runs after the card fetch, so NoPaymentMethods is only a fallback for when the observers
        // set no method.
        viewModelScope.launch {
            cardsJob.join()
            if (paymentMethodState.value == null) {
                paymentMethodState.value = PaymentMethod.NoPaymentMethods
            }
        }
        viewModelScope.launch {
            eventFlow.collect { state ->
                logger.d(null) { "self send warning = $state" }
            }
        }
        // Emits only once all three flows have a value and the amount is non-null. EACH sends the
        // full amount to each recipient, while SPLIT divides it, e.g. 300 among 3 gives 100 each;
        // a failed division gives zero.
        combine(
            recipientsFlow,
            amountState.filterNotNull(),
            splitMode,
        ) { recipientsList, amount, mode ->
            perRecipientAmount.value = when (mode) {
                SplitMode.EACH -> amount
                SplitMode.SPLIT -> amount.div(recipientsList.size.toBigDecimal()).getOrDefault(Money.zero)
            }
        }.launchIn(viewModelScope)
        // This six-flow combine, from app.coroutines, only logs. The nested pair makes fee and
        // submitting changes also trigger a log line.
        combine(
            recipientsFlow,
            amountState,
            paymentMethodState,
            combine(resultState, isSubmitting) { fees, submitting -> fees to submitting },
            accountStatusFlow,
            walletRepository.walletStore.flow,
        ) { recipientsList, amount, paymentMethod, _, _, _ ->
            logger.d(null) {
                "recipients = ${recipientsList.size}, amount = $amount, paymentMethod = $paymentMethod"
            }
        }.launchIn(viewModelScope)
        // Fees go idle at once on every keystroke, but a fetch starts only after 300 ms without
        // change; typing 1, 12 and 120 quickly fetches once, for 120.
        val debouncedAmount = amountState.onEach {
            resultState.value = FeesState.IdleFees
        }.debounce(300L)
        val walletFlow = walletRepository.walletStore.flow
        combine(
            debouncedAmount,
            paymentMethodState,
            recipientsFlow,
            walletFlow.map { it?.balance },
        ) { amount, paymentMethod, recipientsList, balance ->
            logger.d(null) { "amount = $amount, paymentMethod = $paymentMethod, balance = $balance" }
            // The balance mapping only makes a balance change re-run this block; the helper
            // receives the whole current wallet value.
            FetchingParamsLambda(this)(amount, paymentMethod, recipientsList, walletFlow.value)
        }.launchIn(viewModelScope)
    }

    /**
     * Handles the Google Pay sheet result that onNextClicked's Google Pay branch requests.
     */
    override suspend fun handleResult(
        description: String,
        message: String,
        attachments: Any?,
        resultCode: Int,
        data: Intent?,
        onFailure: HandlePaymentDataCallback,
    ) {
        // A cancelled sheet or a missing intent shows the failure screen through onFailure.
        if (data == null || resultCode == Activity.RESULT_CANCELED) {
            emitFailureDefault(
                emitEvent = onFailure,
            )
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            val paymentData =
                PaymentData.getFromIntent(data) ?: return
            try {
                // Sends the full amount field as the amount, with the Google Pay token from the
                // decoded payment JSON as the deposit instrument; the fee is read from loaded
                // fees, or zero.
                initiateTransaction(
                    description,
                    recipients,
                    amountState.value ?: Money.zero,
                    message,
                    (attachments as Result<List<Attachment>>).getOrThrow(),
                    GooglePayDepositInstrument(
                        json.decodeFromString<GooglePayResponse>(paymentData.toJson())
                            .token,
                    ),
                    (resultState.value as? FeesState.Loaded)?.feesResponse?.transferFee ?: Money.zero,
                    onFailure,
                )
            } catch (e: SerializationException) {
                // A token that can't be decoded is only logged; no result screen is emitted.
                logError(e)
            }
        } else if (resultCode == AutoResolveHelper.RESULT_ERROR) {
            // An error result shows a failure screen with the status code; if the intent carries
            // no status, nothing is shown.
            AutoResolveHelper.getStatusFromIntent(data)?.let {
                logError(
                    GooglePayTransactionException("Payment failed with a statusCode: ${it.statusCode}"),
                )
                val statusCode = "Status code: ${it.statusCode}"
                emitFailureDefault(message = statusCode, emitEvent = onFailure)
            }
        }
    }

    /**
     * Switches the split mode each call: SPLIT becomes EACH and EACH becomes SPLIT.
     */
    override fun reset() {
        splitMode.value = when (splitMode.value) {
            SplitMode.SPLIT -> SplitMode.EACH
            SplitMode.EACH -> SplitMode.SPLIT
        }
    }

    /**
     * The order matters: the self-send check, then the card fetch, then affordability, and only
     * then is submitting raised and a request started.
     */
    override suspend fun onNextClicked(
        description: String,
        message: String,
        attachments: Result<List<Attachment>>,
        onFailure: () -> Unit,
    ) {
        if (recipients.any { it.id == currentUser.id }) {
            handleSelfSendCheck(onFailure)
            return
        }
        // Waits for the card fetch started at construction; a failed fetch gives null and skips
        // the next check.
        val physicalCards = recipientsJob.await().getOrNull()
        // With no cards and too little funds, a failure screen is shown from a separate coroutine,
        // and submitting is never raised.
        if (physicalCards != null && physicalCards.isEmpty() && !canAffordCurrentAmount()) {
            viewModelScope.launch {
                emitFailureDefault(emitEvent = {})
            }
            return
        }
        // Any other case that can't pay returns silently; card and Google Pay methods always pass
        // this check.
        if (!canAffordCurrentAmount()) return
        // Raised before dispatch. The request paths below clear it through
        // emitTransactionCompletedWithDelay.
        isSubmitting.emit(true)
        when (paymentMethodState.value) {
            is PaymentMethod.CardPaymentMethod,
            is PaymentMethod.WalletPaymentMethod,
            PaymentMethod.NoPaymentMethods,
            -> {
                val recipientsList = recipients
                // Sends the per-recipient amount, so in SPLIT mode 300 for 3 recipients goes out
                // as 100.
                val amount = perRecipientAmount.value
                attachments.fold(
                    onSuccess = { attachmentList ->
                        val depositInstrument = when (val method = paymentMethodState.value) {
                            is PaymentMethod.CardPaymentMethod -> PhysicalCardDepositInstrument(
                                method.physicalCard.id,
                            )

                            is PaymentMethod.WalletPaymentMethod,
                            PaymentMethod.NoPaymentMethods,
                            PaymentMethod.GooglePayPaymentMethod,
                            PaymentMethod.WalletLocked,
                            null,
                            -> null
                        }
                        initiateTransaction(
                            description,
                            recipientsList,
                            amount,
                            message,
                            attachmentList,
                            depositInstrument,
                            (resultState.value as? FeesState.Loaded)?.feesResponse?.transferFee ?: Money.zero,
                            onFailure,
                        )
                    },
                    onFailure = { error ->
                        emitFailureDefault(error.readableMessage(), R.string.empty, onFailure)
                        emitTransactionCompletedWithDelay()
                    },
                )
            }

            // The transaction goes on in handleResult once the sheet returns, using the full
            // amount field.
            PaymentMethod.GooglePayPaymentMethod -> {
                // Open the GooglePay Sheet to authenticate a payment
                googlePayRepository.tryRequestPayment(
                    amountState.value ?: Money.zero,
                )
            }

            // A locked wallet or no method is only logged here.
            PaymentMethod.WalletLocked, null -> {
                logError(IllegalStateException("current payment method is: ${paymentMethodState.value}"))
            }
        }
    }

    /**
     * Every edit clears the limit message; non-blank text is parsed as an amount in AED.
     */
    override fun onAmountChanged(amount: String) {
        validationState.value = LimitState.NoLimit
        if (amount.isBlank()) {
            amountState.value = null
            return
        }
        amountState.value = Money.parse(amount, CurrencyCode.AED)
    }

    /**
     * sendStatus starts as null, so the first self-send attempt only emits Shown and returns. Once
     * Shown or Dismissed is seen, later attempts show the self-send failure screen and clear
     * submitting.
     */
    private suspend fun handleSelfSendCheck(onFailure: () -> Unit) {
        // The first attempt shows the self-send warning, later attempts fail
        if (sendStatus.value != SelfSendWarningState.Dismissed &&
            sendStatus.value != SelfSendWarningState.Shown
        ) {
            eventFlow.emit(SelfSendWarningState.Shown)
            return
        }
        emitFailureDefault(null, R.string.transactionFlowErrorSelfSend, onFailure)
        emitTransactionCompletedWithDelay()
    }

    /**
     * Resets the submitting state after a short delay.
     */
    private suspend fun emitTransactionCompletedWithDelay() {
        // The 500 ms delay keeps the button disabled until just after the result screen has been
        // emitted.
        delay(500)
        isSubmitting.emit(false)
    }

    /**
     * The caller's callback runs before the failure screen is emitted; messageRes defaults to the
     * empty string resource.
     */
    private suspend fun emitFailureDefault(
        message: String? = null,
        messageRes: Int = R.string.empty,
        emitEvent: () -> Unit,
    ) {
        emitEvent()
        completedEvents.emit(
            failureScreen(R.string.transactionFlowSendingFailedScreenMessage, message, messageRes),
        )
    }

    /**
     * Polls the operation for up to five seconds. A completed or failed status goes back through
     * handleSendResult, and a status still pending or a timeout shows the pending success screen.
     */
    private suspend fun handlePending(
        operationId: String,
        items: Array<TransactionRecipientsRecipientListItem>,
        amount: Money,
        attachments: List<Attachment>,
        message: String,
        depositInstrument: DepositInstrument?,
        fee: Money,
        emitEvent: () -> Unit,
    ) {
        logger.d(null) { "handlePending() called with: operationId = $operationId" }
        val status = withTimeoutOrNull(5000L) {
            when (
                val transferStatus =
                    transferRepository.pollTransactionStatusWhilePending(operationId)
            ) {
                TransactionStatusCompleted -> OperationState.OperationDone
                is TransactionStatusFailed -> OperationState.OperationFailed(transferStatus.message)
                TransactionStatusPending -> OperationState.OperationPending(operationId)
            }
        }
        // Pending is never passed back to handleSendResult here, so handleSendResult and
        // handlePending can't loop.
        if (status != null && status !is OperationState.OperationPending) {
            handleSendResult(status, items, amount, attachments, message, depositInstrument, fee, emitEvent)
            return
        }

        // Still pending or timed out: show the pending success screen
        emitSuccess(
            items = items,
            amount = amount,
            attachments = attachments,
            message = message,
            depositInstrument = depositInstrument,
            fee = fee,
            isPending = true,
        )
    }

    /**
     * Logs an analytics event for the flow type, then emits the success screen. Its title depends
     * on the recipient count and on pending, e.g. 1 pending recipient gives the pending title, and
     * 3 completed recipients give the multi-recipient sent header.
     */
    private suspend fun emitSuccess(
        items: Array<TransactionRecipientsRecipientListItem>,
        amount: Money,
        attachments: List<Attachment>,
        message: String,
        depositInstrument: DepositInstrument?,
        fee: Money,
        isPending: Boolean,
    ) {
        val event: Event = when (sendFlowType) {
            is ComposerType.Approval, ComposerType.Send -> {
                // Google Pay and card instruments map to their own sources; a null instrument, as
                // in wallet payments, is logged as wallet.
                val paymentSource = when (depositInstrument) {
                    is GooglePayDepositInstrument -> GooglePayPaymentSource
                    is PhysicalCardDepositInstrument -> CardPaymentSource
                    else -> WalletPaymentSource
                }
                // Records whether a message, a GIF and an image were sent, plus the recipient
                // count, the amount and the fee as floats.
                PAYMENT_SENT(
                    message.isNotEmpty(),
                    attachments.any { it.type == AttachmentType.GIF },
                    attachments.any { it.type == AttachmentType.IMAGE },
                    items.size,
                    amount.asBigDecimal().toFloat(),
                    fee.asBigDecimal().toFloat(),
                    paymentSource,
                )
            }

            is ComposerType.InvoicePayment, ComposerType.Transfer -> {
                val paymentSource = when (depositInstrument) {
                    is GooglePayDepositInstrument -> GooglePayPaymentSource
                    is PhysicalCardDepositInstrument -> CardPaymentSource
                    else -> WalletPaymentSource
                }
                // Invoice payments and transfers log only the amount and source.
                INVOICE_PAID(amount.asBigDecimal().toFloat(), paymentSource)
            }
        }
        Analytics.track(event)
        val titleRes = when {
            items.size == 1 && isPending -> R.string.pendingTransactionSuccessTitle
            items.size == 1 -> R.string.transactionFlowSentSuccessScreenHeaderSingleRecipient
            isPending -> R.string.transactionFlowOutgoingSuccessScreenHeaderMultiRecipients
            else -> R.string.transactionFlowSentSuccessScreenHeaderMultiRecipients
        }
        // Only a single recipient gets a title argument: the first-name field, or the full name
        // when it is empty.
        val titleArgs = if (items.size == 1) {
            val handle = items[0].firstName
            arrayOf(if (handle.isEmpty()) items[0].fullName else handle)
        } else {
            null
        }
        completedEvents.emit(
            successScreen(
                titleRes,
                if (isPending) {
                    R.string.transactionFlowOutgoingSuccessScreenListTitle
                } else {
                    R.string.transactionFlowSentSuccessScreenListTitle
                },
                items,
                true,
                fee,
                titleArgs,
                showFees = isPending,
            ),
        )
    }

    override suspend fun loadTransferParams(
        message: String,
        attachments: Result<List<Attachment>>,
        onFailure: PaymentCallback,
    ) = Unit
}
