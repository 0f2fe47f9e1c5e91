package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.invoices.repository.ExternalRequestRepository
import app.invoices.repository.InvoicesRepository
import app.network3.NetworkMonitor
import app.paymentcards.repositories.PaymentCardsRepository
import app.payments.link.PaymentLinkBuilder
import app.remoteconfig.RemoteConfigRepository
import app.requests.approvals.RequestsRepository
import app.sharing.ShareIntents
import app.signup.challenges.SignUpRepository
import app.transactions.items.SendFlowType
import app.transfer.flows.TransferRepository
import app.transfer.state.LimitState
import app.transfer.state.SplitMode
import app.signup.states.LocalTradeLicenseVerificationStatus
import app.user.repository.QrCodeDataRepository
import app.user.repository.UserRepository
import app.wallet.repository.WalletRepository
import cloudstorage.repository.FileUploadRepository
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import googlepay.GooglePayRepository
import android.content.Intent
import app.signup.models.TradeLicenseVerificationStatusResponse
import app.transactions.items.Choice
import app.transactions.items.DisplayState
import app.transactions.items.MediaType
import app.transfer.state.FeesState
import androidx.navigation.NavDirections
import composerdata.SelfSendWarningState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import signup.ChallengeLauncherKt
import sendflow.CreateExternalRequestFlowDelegate
import sendflow.FlowDelegate
import sendflow.MediaAttachmentDelegate
import sendflow.RequestFlowDelegate
import sendflow.SendFlowDelegate
import sendflow.KeyboardVisibleJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import models.NetworkState

// The composer's fragment and its coroutines name this view model BusinessVerificationViewModel.
typealias BusinessVerificationViewModel = TransactionComposerViewModel

/**
 * The transaction composer: amount, note and media of a send, request, request-with-link or invoice
 * payment. The payment itself runs in the flow delegate picked for the composer type in initWithData.
 */
class TransactionComposerViewModel(
    private val paymentCardsRepository: PaymentCardsRepository,
    private val transferRepository: TransferRepository,
    private val requestsRepository: RequestsRepository,
    internal val paymentRepository: GooglePayRepository,
    fileUploadRepository: FileUploadRepository,
    private val walletRepository: WalletRepository,
    private val sharingHelper: ShareIntents,
    private val userRepository: UserRepository,
    private val externalRequestRepository: ExternalRequestRepository,
    internal val qrCodeResolver: QrCodeDataRepository,
    private val networkMonitor: NetworkMonitor,
    private val signUpRepository: SignUpRepository,
    private val challengeLauncher: ChallengeLauncherKt,
    private val paymentLinkUseCase: PaymentLinkBuilder,
    private val invoicesRepository: InvoicesRepository,
    private val remoteConfig: RemoteConfigRepository,
) : ViewModel() {

    /** The typed note. */
    class NoteMessageState {
        var text: String = ""
    }

    /** Navigation events (limits, attachment, trade licence upload). */
    val events = MutableSharedFlow<Any>()

    /** Opens the payment options with the selected method. */
    val paymentMethodSelectEvents = MutableSharedFlow<Any>()

    lateinit var composerType: ComposerType

    lateinit var paymentDelegate: FlowDelegate

    /** The current user's account, set in initWithData. */
    lateinit var merchant: Account

    /** Id of the operation started by the Google Pay payment. */
    lateinit var operationId: String

    val mediaAttachmentDelegate = MediaAttachmentDelegate(fileUploadRepository)

    val attachmentDelegate: MediaAttachmentDelegate
        get() = mediaAttachmentDelegate

    val attachmentsFlow: StateFlow<List<Media>> = mediaAttachmentDelegate.media

    val mediaEnabledFlow = MutableStateFlow(true)

    val noteMessageState = NoteMessageState()

    val amountFlow = MutableStateFlow<Money?>(null)

    private val defaultSplitMode = MutableStateFlow(SplitMode.SPLIT)

    /** The delegate's split mode (each recipient pays the amount, or the amount is split). */
    val splitModeFlow: StateFlow<SplitMode>
        get() = delegateOrNull?.splitModeFlow ?: defaultSplitMode

    private val delegateOrNull: FlowDelegate?
        get() = if (::paymentDelegate.isInitialized) paymentDelegate else null

    private val recipientCount = MutableStateFlow(1)

    /** The chosen recipients, as the composer was initialised with them. */
    val recipients = MutableStateFlow<List<Account>>(emptyList())

    /** True while the next tap's payment or request is being submitted. */
    val paymentState = MutableStateFlow(false)

    /** The sheet may be dismissed unless a payment is being submitted. */
    val dialogEvents: Flow<Boolean> = paymentState.map { !it }

    /** The note block is open: a note came with the parameters, or the add-note button was tapped. */
    val composerState = MutableStateFlow(false)

    /** The trade licence's status, loaded for the request-with-link (invoice) composer. */
    var tradeLicenseStatus: TradeLicenseVerificationStatusResponse? = null
        private set

    /** Directions to navigate to (limits, payment options, attachment...), from [events], and the delegate's result screens. */
    val navigationEvents: Flow<NavDirections>
        get() = merge(events, paymentMethodSelectEvents, delegateOrNull?.resultScreens ?: emptyFlow()).filterIsInstance<NavDirections>()

    /** The self-send warning's reveal: one emission each time the send delegate shows it. */
    val sendState: Flow<Choice>
        get() = (delegateOrNull as? SendFlowDelegate)?.events
            ?.filter { it == SelfSendWarningState.Shown }
            ?.map { Choice.FirstChoice.INSTANCE }
            ?: emptyFlow()

    /** The fees of the payment as the delegate loads them; requests carry none. */
    val feesInfo: Flow<FeesState>
        get() = delegateOrNull?.errorEvents ?: flowOf(FeesState.UnavailableFees)

    /** The next button's state: the delegate's (its limits, the wallet), or disabled with the no-internet label while the network is away. */
    val nextButtonEnabledFlow: Flow<DisplayState>
        get() = combine(
            paymentDelegate.sendState.filterIsInstance<DisplayState>(),
            networkMonitor.state,
            NextButtonEnabledContinuation(null) as suspend (DisplayState, NetworkState) -> DisplayState
        )

    /** The amount's limit state as the delegate checks it. */
    val limits: Flow<LimitState>
        get() = delegateOrNull?.limitState ?: flowOf(LimitState.NoLimit)

    /** The amount each recipient pays or gets: the whole amount, or its split share. */
    val moneyPerUserAmountFlow: StateFlow<Money> =
        combine(amountFlow, splitModeFlow, recipientCount) { amount, splitMode, count ->
            val money = amount ?: Money.zero
            if (splitMode == SplitMode.SPLIT && count > 1) (money / count.toBigDecimal()).getOrDefault(money) else money
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Money.zero)

    val verificationStatusFlow: Flow<LimitState> get() = limits

    /** The trade licence's verification status, for the become-verified card. */
    val paymentStateFlow: Flow<LocalTradeLicenseVerificationStatus> =
        userRepository.getTradeLicenseVerificationStatusFlow().map { it.verificationStatus }

    private val noPaymentMethod = MutableStateFlow<PaymentMethod?>(null)

    /** The send delegate's payment method (the wallet, a card or Google Pay). */
    val selectedPaymentMethodFlow: StateFlow<PaymentMethod?>
        get() = (delegateOrNull as? SendFlowDelegate)?.paymentMethodFlow ?: noPaymentMethod

    val qrCodeInput = MutableStateFlow("")

    /** A business account's link request is an invoice. */
    val isInvoice: Boolean
        get() = composerType == ComposerType.RequestWithLink && merchant is BusinessAccount

    /** Sets the composer up for its type: picks the flow delegate and hands it the recipients and amount. */
    suspend fun initWithData(
        composerType: ComposerType,
        amount: Money?,
        note: String?,
        media: List<Media>,
        recipients: Flow<List<Account>>,
    ) {
        this.composerType = composerType
        // An approval's "description" is the request it pays (SendFlowDelegate's ApprovalParameters).
        operationId = (composerType as? ComposerType.Approval)?.requestTransactionId ?: UUID.randomUUID().toString()
        merchant = userRepository.awaitActiveAccount()
        noteMessageState.text = note.orEmpty()
        mediaAttachmentDelegate.mediaState.value = media
        viewModelScope.launch {
            recipients.collect {
                this@TransactionComposerViewModel.recipients.value = it
                recipientCount.value = it.size
            }
        }
        paymentDelegate = when (composerType) {
            is SendFlowType -> SendFlowDelegate(
                viewModelScope, walletRepository, transferRepository, requestsRepository, paymentCardsRepository,
                paymentRepository, invoicesRepository, signUpRepository, merchant, composerType,
            ).also { delegate ->
                // The payment method is picked once the keyboard is down with an amount (KeyboardVisibleJob's
                // WalletStatusCollector decides once); each time the keyboard shows again, a new job decides for the new amount.
                var walletJob = viewModelScope.launch { KeyboardVisibleJob(delegate).run(this) }
                delegate.processingFlow.filter { it }.onEach {
                    walletJob.cancel()
                    walletJob = viewModelScope.launch { KeyboardVisibleJob(delegate).run(this) }
                }.launchIn(viewModelScope)
            }
            ComposerType.Request -> RequestFlowDelegate(viewModelScope, requestsRepository, userRepository)
            else -> CreateExternalRequestFlowDelegate(
                viewModelScope, externalRequestRepository, invoicesRepository, userRepository, signUpRepository,
                walletRepository, sharingHelper, qrCodeResolver, paymentLinkUseCase, remoteConfig,
            )
        }
        paymentDelegate.initWithData(recipients, amount)
        // The per-user amount follows the delegate's split mode.
        val splitSource = paymentDelegate.splitModeFlow
        viewModelScope.launch { splitSource.collect { defaultSplitMode.value = it } }
        amountFlow.value = amount?.takeIf { !it.isZero() }
    }

    /** initWithData, then the GIF the GIF picker hands back (it replaces an earlier GIF) and, for a link request, the trade licence. */
    suspend fun initialize(
        composerType: ComposerType,
        amount: Money?,
        note: String?,
        media: List<Media>?,
        recipients: Flow<List<Account>>,
        selectedGif: Flow<Media>,
    ) {
        initWithData(composerType, amount, note, media.orEmpty(), recipients)
        viewModelScope.launch {
            selectedGif.collect { gif ->
                val mediaState = mediaAttachmentDelegate.mediaState
                mediaState.value = mediaState.value.filter { it.type != MediaType.GIF } + gif
            }
        }
        if (composerType == ComposerType.RequestWithLink) {
            // The invoice composer's subtitle reads the status once, after initialize: the first value is awaited.
            if (isInvoice) tradeLicenseStatus = userRepository.getTradeLicenseVerificationStatusFlow().first()
            viewModelScope.launch {
                userRepository.getTradeLicenseVerificationStatusFlow().collect { tradeLicenseStatus = it }
            }
        }
    }

    /** Whether the keyboard is up; the composer's bottom panel hides while it is. */
    val bottomPanelEvents = MutableStateFlow(false)

    /** The keyboard shows or hides: the bottom panel follows, and the delegate is told. */
    fun setImeVisible(visible: Boolean) {
        bottomPanelEvents.value = visible
        delegateOrNull?.setEnabled(visible)
    }

    /** Opens the note block for a note that came with the parameters. */
    fun restoreNote() {
        composerState.value = true
    }

    /** The typed amount; input that is not an amount clears it. The delegate checks it against the limits. */
    fun onAmountChanged(input: String) {
        amountFlow.value = runCatching { Money.parse(input, CurrencyCode.AED) }.getOrNull()
        // The request delegates parse what they get, so only an amount reaches them; the send delegate clears its amount on a blank input.
        val delegate = delegateOrNull ?: return
        if (delegate is SendFlowDelegate || amountFlow.value != null) delegate.onAmountChanged(input)
    }

    /** The composer's main action (the send, request, create link tap): the delegate submits the composer's amount, note and media. */
    fun performAction() {
        if (paymentState.value) return
        viewModelScope.launch {
            paymentState.value = true
            try {
                val note = noteMessageState.text
                val media = mediaAttachmentDelegate.getSerializableMedia()
                paymentDelegate.onNextClicked(operationId, note, media) {}
            } finally {
                paymentState.value = false
            }
        }
    }

    /** The limits' learn-more tap: opens the wallet limits. */
    suspend fun learnMoreTap() = LearnMoreTapCoroutine(this)

    fun onBusinessVerifyCardTap(licenseParams: TradeLicenseParams) {
        viewModelScope.launch { BusinessVerifyCardCoroutine(this@TransactionComposerViewModel, licenseParams) }
    }

    /** Google Pay's activity result (request code 1145) for the pending payment. */
    suspend fun processPaymentResult(requestCode: Int, resultCode: Int, data: Intent?) =
        HandlePaymentDataLambda(requestCode, this, resultCode, data).invoke(viewModelScope)

    fun clearPaymentState() {
        paymentDelegate.reset()
    }

    /** The QR code request's link was handled: its input is cleared. */
    fun onQrCodeHandled() {
        qrCodeInput.value = ""
    }
}
