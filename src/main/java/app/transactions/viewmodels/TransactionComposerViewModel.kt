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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import signup.ChallengeLauncherKt
import sendflow.CreateExternalRequestFlowDelegate
import sendflow.FlowDelegate
import sendflow.MediaAttachmentDelegate
import sendflow.RequestFlowDelegate
import sendflow.SendFlowDelegate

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

    val splitModeFlow = MutableStateFlow(SplitMode.SPLIT)

    private val recipientCount = MutableStateFlow(1)

    /** The amount each recipient pays or gets: the whole amount, or its split share. */
    val moneyPerUserAmountFlow: StateFlow<Money> =
        combine(amountFlow, splitModeFlow, recipientCount) { amount, splitMode, count ->
            val money = amount ?: Money.zero
            if (splitMode == SplitMode.SPLIT && count > 1) (money / count.toBigDecimal()).getOrDefault(money) else money
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Money.zero)

    val verificationStatusFlow = MutableStateFlow<LimitState>(LimitState.NoLimit)

    /** The trade licence's verification status, for the become-verified card. */
    val paymentStateFlow: Flow<LocalTradeLicenseVerificationStatus> =
        userRepository.getTradeLicenseVerificationStatusFlow().map { it.verificationStatus }

    val selectedPaymentMethodFlow = MutableStateFlow<PaymentMethod?>(null)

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
        merchant = userRepository.awaitActiveAccount()
        noteMessageState.text = note.orEmpty()
        mediaAttachmentDelegate.mediaState.value = media
        viewModelScope.launch { recipients.collect { recipientCount.value = it.size } }
        paymentDelegate = when (composerType) {
            is SendFlowType -> SendFlowDelegate(
                viewModelScope, walletRepository, transferRepository, requestsRepository, paymentCardsRepository,
                paymentRepository, invoicesRepository, signUpRepository, merchant, composerType,
            ).also { it.initWithData(recipients, amount) }
            ComposerType.Request -> RequestFlowDelegate(viewModelScope, requestsRepository, userRepository)
                .also { it.initWithData(recipients, amount) }
            else -> CreateExternalRequestFlowDelegate(
                viewModelScope, externalRequestRepository, invoicesRepository, userRepository, signUpRepository,
                walletRepository, sharingHelper, qrCodeResolver, paymentLinkUseCase, remoteConfig,
            ).also { it.setAccounts(recipients, amount) }
        }
        amountFlow.value = amount?.takeIf { !it.isZero() }
    }

    /** The typed amount; input that is not an amount clears it. */
    fun onAmountChanged(input: String) {
        amountFlow.value = runCatching { Money.parse(input, CurrencyCode.AED) }.getOrNull()
    }

    fun onBusinessVerifyCardTap(licenseParams: TradeLicenseParams) {
        viewModelScope.launch { BusinessVerifyCardCoroutine(this@TransactionComposerViewModel, licenseParams) }
    }

    /** Google Pay's activity result (request code 1145) for the pending payment. */
    suspend fun processPaymentResult(requestCode: Int, resultCode: Int, data: Intent?) =
        HandlePaymentDataLambda(requestCode, this, resultCode, data).invoke(viewModelScope)

    fun clearPaymentState() {
        paymentDelegate.reset()
    }

    fun onQrCodeHandled() {
        qrCodeInput.value = ""
    }
}
