/*
 * Runs the money-request flow: it keeps the recipients, the typed amount and the split mode,
 * derives the amount each recipient is asked for, sends the request through the requests
 * repository and emits result screens. Call initWithData first, because it wires up the recipient
 * list, the per-recipient calculation and the amount analytics. After that, onAmountChanged and
 * reset change the amount and the mode, and onNextClicked submits. Every outcome of a submission
 * ends in an error or success screen on resultScreens.
 */
package sendflow

import app.user.accounts.primaryDisplayNameOf
import analytics.AnalyticsTracker
import android.content.Intent
import androidx.annotation.StringRes
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionRecipientsRecipientListItem
import com.solsario.app.features.transfer.models.MediaSerializable
import com.solsario.app.features.user.models.Account
import com.solsario.library.analytics.models.REQUEST_ENTER_AMOUNT
import com.solsario.library.analytics.models.REQUEST_SENT
import com.solsario.library.analytics.models.REQUEST_SPLIT_OR_EACH
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import analytics.events.EachDivision
import analytics.events.SplitDivision
import app.transactions.items.Choice
import app.transactions.items.DisplayState
import app.transactions.items.MediaType
import limits.AmountLimits
import app.common.logError
import app.requests.approvals.RequestsRepository
import androidx.navigation.NavDirections as ScreenData
import app.graphql3.ModelFactory.createErrorScreen
import app.graphql3.ModelFactory.createTransactionRecipients as createSuccessScreen
import app.transfer.state.FeesState
import app.transfer.state.LimitState
import app.transfer.state.SplitMode
import app.user.repository.UserRepository
import app.transactions.viewmodels.HandlePaymentDataCallback
import app.transactions.viewmodels.PaymentCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class RequestFlowDelegate(
    private val scope: CoroutineScope,
    private val requestsRepository: RequestsRepository,
    private val userRepository: UserRepository
) : FlowDelegate {

    /**
     * Empty until the first recipientsFlow emission from initWithData. isInputInvalid and
     * onNextClicked read it.
     */
    private var recipients: List<Account> = emptyList()

    private val amountValidation = MutableStateFlow<LimitState>(LimitState.NoLimit)

    private val isSubmitting = MutableStateFlow(false)

    private val amount = MutableStateFlow<Money?>(null)

    /**
     * Receives FirstChoice the first time a submission includes the active user as a recipient.
     * The UI sees it through events.
     */
    private val checkSplitRequest = MutableSharedFlow<Choice?>()

    private val splitMode = MutableStateFlow(SplitMode.SPLIT)

    /**
     * Amount each recipient is asked for. It stays Money.zero until initWithData's combine has an
     * amount, recipients and a mode.
     */
    private val splitRequestState = MutableStateFlow(Money.zero)

    /**
     * Started eagerly so it always holds the last Choice sent, starting at null. checkSelfRequest
     * uses it to tell a first self-request attempt from a repeated one.
     */
    private val splitRequestStateCheckIntegration = checkSplitRequest
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Null until setEnabled is first called. processingFlow drops the null, so it emits nothing
     * before then.
     */
    private val loadingFlow = MutableStateFlow<Boolean?>(null)

    private val navigationEvents = MutableSharedFlow<ScreenData>()

    override val processingFlow: Flow<Boolean> = loadingFlow.filterNotNull()

    private val amountState: StateFlow<Money?> = amount.asStateFlow()

    private val feeState: StateFlow<Money> = splitRequestState.asStateFlow()

    override val events: SharedFlow<Choice?> = checkSplitRequest.asSharedFlow()

    /**
     * Starts on the first subscriber and shows PendingState until the active account is known. A
     * missing or inactive account gives DisabledState.
     */
    override val sendState: StateFlow<DisplayState> = userRepository.getActiveAccountFlow()
        .map { account ->
            if (account != null && account.isActive) DisplayState.PendingState else DisplayState.DisabledState(null)
        }
        .stateIn(scope, SharingStarted.Lazily, DisplayState.PendingState)

    private val canSubmit: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    override val paymentMethodFlow: StateFlow<String?> = MutableStateFlow<String?>(null).asStateFlow()

    private val splitRequestData: StateFlow<SplitMode> = splitMode.asStateFlow()

    override val limitState: StateFlow<LimitState> = amountValidation.asStateFlow()

    override val resultScreens: Flow<ScreenData> = navigationEvents.filterNotNull()

    override val errorEvents: StateFlow<FeesState> = MutableStateFlow(FeesState.UnavailableFees)

    override val isInputInvalid: Boolean get() {
        // A null amount, a zero amount or an empty recipient list makes the request invalid.
        val value = amount.value ?: return true
        return value.isZero() || recipients.isEmpty()
    }

    override fun initWithData(recipientsFlow: Flow<List<Account>>, money: Money?) {
        recipientsFlow
            .onEach { recipients = it }
            .launchIn(scope)

        // A null or zero starting amount leaves amount null, so the per-recipient value stays zero
        // until the user types an amount.
        if (money != null && !money.isZero()) {
            amount.value = money
        }

        // Runs again on any change of recipients, amount or mode. For example, 300 with 3
        // recipients gives 100 each in SPLIT and 300 each in EACH. If the division yields no
        // value, the result falls back to Money.zero.
        combine(recipientsFlow, amount.filterNotNull(), splitMode) { recipients, amount, mode ->
            // In split mode the total is shared between the recipients
            splitRequestState.value = when (mode) {
                SplitMode.EACH -> amount
                SplitMode.SPLIT -> amount
                    .div(recipients.size.toBigDecimal())
                    .getOrNull() ?: Money.zero
            }
        }.launchIn(scope)

        // Sends an analytics event for every amount value for as long as the scope lives.
        scope.launch {
            amount.collect(AmountCollector())
        }
    }

    /**
     * Switches to the other mode, and the tracked event names the mode being switched to.
     */
    override fun reset() {
        when (splitMode.value) {
            SplitMode.SPLIT -> {
                AnalyticsTracker.track(REQUEST_SPLIT_OR_EACH(EachDivision.INSTANCE))
                splitMode.value = SplitMode.EACH
            }

            SplitMode.EACH -> {
                AnalyticsTracker.track(REQUEST_SPLIT_OR_EACH(SplitDivision.INSTANCE))
                splitMode.value = SplitMode.SPLIT
            }
        }
    }

    /**
     * A first attempt that includes the user as a recipient only emits FirstChoice. A second such
     * attempt shows the self-request error. Any failure from the repository, or a failed media
     * Result, is rethrown by getOrThrow and ends in the catch, which shows the error screen.
     */
    override suspend fun onNextClicked(
        description: String,
        note: String,
        media: Result<List<MediaSerializable>>,
        onComplete: () -> Unit
    ) {
        // The current user can't request money from themselves
        if (recipients.any { it.id == userRepository.getActiveAccount()?.id }) {
            checkSelfRequest(onComplete)
            return
        }
        try {
            isSubmitting.value = true
            // Read once, so the request sent and the receipt lines use the same per-recipient
            // value.
            val amountPerRecipient = splitRequestState.value
            val isCreated = requestsRepository.createRequest(
                description,
                userRepository.getActiveAccount()?.id ?: "",
                recipients.map { it.id },
                amountPerRecipient,
                note,
                media.getOrThrow()
            ).getOrThrow()
            // A request that is not created shows the failure screen with no specific reason text.
            if (!isCreated) {
                emitFailure(null, R.string.empty, onComplete)
                emitTransactionCompletedWithDelay()
                return
            }
            val items = recipients.map { account ->
                TransactionRecipientsRecipientListItem(account.primaryDisplayNameOf(), account.name, amountPerRecipient)
            }.toTypedArray()
            // Passes Money.zero as the total value.
            emitSuccess(items, note, media.getOrThrow(), Money.zero)
            emitTransactionCompletedWithDelay()
        } catch (e: Exception) {
            logError(e)
            emitFailure(e.localizedMessage, R.string.empty, onComplete)
            emitTransactionCompletedWithDelay()
        }
    }

    override fun onAmountChanged(amount: String) {
        // Always parsed as AED. For example, an input above AmountLimits.upper sets UpperLimit,
        // while one inside the bounds sets NoLimit.
        val money = Money.parse(amount, CurrencyCode.AED)

        when {
            money > AmountLimits.upper ->
                amountValidation.value = LimitState.UpperLimit(AmountLimits.upper)
            money < AmountLimits.lower ->
                amountValidation.value = LimitState.LowestLimit(AmountLimits.lower)
            else ->
                amountValidation.value = LimitState.NoLimit
        }
        // Stored even when it is outside the limits. The limit is only reported through
        // limitState.
        this.amount.value = money
    }

    override val buttonStateFlow: Flow<Boolean> get() {
        return canSubmit
    }

    /**
     * The first call makes processingFlow emit.
     */
    override fun setEnabled(enabled: Boolean) {
        loadingFlow.value = enabled
    }

    override val splitModeFlow: StateFlow<SplitMode> get() {
        return splitRequestData
    }

    override suspend fun handleResult(
        description: String,
        note: String,
        media: Any?,
        resultCode: Int,
        data: Intent?,
        callback: HandlePaymentDataCallback
    ) {
    }

    override val amountFlow: StateFlow<Money?> get() = amountState

    override val perRecipientAmountFlow: StateFlow<Money> get() {
        return feeState
    }

    override suspend fun loadTransferParams(
        note: String,
        media: Result<List<MediaSerializable>>,
        callback: PaymentCallback
    ) {
    }

    /**
     * Skips null amounts and sends the rest as a float in REQUEST_ENTER_AMOUNT.
     */
    private class AmountCollector : FlowCollector<Money?> {
        override suspend fun emit(value: Money?) {
            value
                ?.asBigDecimal()
                ?.toFloat()
                ?.let(::REQUEST_ENTER_AMOUNT)
                ?.let(AnalyticsTracker::track)
        }
    }

    private suspend fun checkSelfRequest(finishContainer: () -> Unit) {
        // Once FirstChoice has been sent, the state keeps it, so every later self-request goes to
        // the error branch.
        if (splitRequestStateCheckIntegration.value != Choice.FirstChoice.INSTANCE) {
            checkSplitRequest.emit(Choice.FirstChoice.INSTANCE)
        } else {
            emitFailure(null, R.string.transactionFlowErrorSelfRequest, finishContainer)
            emitTransactionCompletedWithDelay()
        }
    }

    private suspend fun emitTransactionCompletedWithDelay() {
        // Clears isSubmitting 500 ms after each finished submission attempt.
        delay(500)
        isSubmitting.value = false
    }

    private suspend fun emitFailure(exceptionMessage: String?, @StringRes errorReason: Int, onComplete: () -> Unit) {
        val onError = onComplete
        // The caller's onComplete runs before the error screen is emitted.
        onError()
        val screenData = createErrorScreen(headerMessageResId = R.string.transactionFlowRequestFailedScreenMessage,
            messageResId = errorReason,
            message = exceptionMessage)
        navigationEvents.emit(screenData)
    }

    private suspend fun emitSuccess(
        receipts: Array<TransactionRecipientsRecipientListItem>,
        note: String,
        media: List<MediaSerializable>,
        totalValue: Money
    ) {

        // Records whether a note was given, whether a GIF or an image was attached, and how many
        // recipients there were.
        AnalyticsTracker
            .track(
                REQUEST_SENT(
                    note.isNotEmpty(),
                    media.any { item -> item.type == MediaType.GIF },
                    media.any { item -> item.type == MediaType.IMAGE },
                    receipts.size,
                )
            )

        // The header has single and multi-recipient forms, and only the single form gets a name
        // argument below.
        val header = if (receipts.size == 1) {
            R.string.transactionFlowRequestedSuccessScreenHeaderSingleRecipient
        } else {
            R.string.transactionFlowRequestedSuccessScreenHeaderMultiRecipient
        }

        val recipientNames = if (receipts.size == 1) {
            // Uses the first name, or the full name when the first name is empty.
            arrayOf(receipts[0].firstName.ifEmpty { receipts[0].fullName })
        } else {
            null
        }

        val successData = createSuccessScreen(
            headerResId = header,
            listHeaderResId = R.string.transactionFlowRequestedSuccessScreenListTitle,
            recipients = receipts,
            showTotal = true,
            transactionFees = totalValue,
            headerResArgs = recipientNames,
            showFees = false,
        )

        navigationEvents.emit(successData)
    }
}
