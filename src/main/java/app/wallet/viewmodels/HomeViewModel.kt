/*
 * Backs the home screen by exposing the referral badge flag, the count of referrals whose reward
 * is not yet revealed, and a merged list of outgoing operations still in progress. The outgoing
 * list reads three local-store keys (background transfers, background approvals and background
 * invoice payments). Each stream drops repeated values and uses flatMapLatest to switch to a new
 * inner flow per value, so a new store value cancels the work started for the old one. combine
 * emits nothing until all three inner flows have emitted at least once. From construction on, the
 * unrevealed-referral count is also copied into badgeCount.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.requests.approvals.ApprovalsFlatMapLatest
import app.requests.approvals.ApprovalParamsFlow
import app.requests.approvals.RequestsRepository
import app.signup.challenges.SignUpRepository
import app.transactions.items.OutgoingTransactionListItem
import app.transfer.flows.FlatMapLatestTransfers
import app.transfer.flows.OutgoingTransfersFlow
import app.transfer.flows.TransferRepository
import app.invoices.repository.BackgroundPaymentsFlatMap
import app.invoices.repository.BackgroundPaymentsFlow
import app.invoices.repository.InvoicesRepository
import app.user.repository.UserRepository
import referral.ReferralRepository
import ramadan.RamadanRepository
import app.extensions.launchCollectIn
import store.backend.LocalStore
import logging.TaggedLogger
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.requests.models.OutgoingBackgroundApprovals
import com.solsario.app.features.transfer.models.BackgroundInvoicePayments
import com.solsario.app.features.transfer.models.OutgoingBackgroundTransfers
import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import com.solsario.app.features.transfer.models.ApprovalParameters

class HomeViewModel(
    private val referralRepository: ReferralRepository,
    userRepository: UserRepository,
    ramadanRepository: RamadanRepository,
    signUpRepository: SignUpRepository,
    transferRepository: TransferRepository,
    requestsRepository: RequestsRepository,
    invoicesRepository: InvoicesRepository,
) : ViewModel() {
    /**
     * Created on first use and tagged with this class name for its log lines.
     */
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("HomeViewModel")
    private val _unseenDiscover = MutableSharedFlow<Int>()
    /**
     * Read once at construction from the repository's current value, so later changes to that
     * value are not reflected here.
     */
    val isRamadan = ramadanRepository.isRamadanPromoActive.value
    val receivedToast = _unseenDiscover.asSharedFlow()
    val referralFlowAccess = referralRepository.referralFlowAccess.asStateFlow()
    val account = userRepository.getActiveAccountFlow()

    /**
     * Kept in step with referralListener by the collector started in init; stays 0 until the first
     * count arrives.
     */
    var badgeCount: Int = 0

    /** The home screen's navigation events (its callbacks emit, the fragment's NavigationScope follows sharedEvents). */
    internal val events = MutableSharedFlow<NavDirections>()
    /**
     * Read-only view of events, so only this ViewModel and its package can emit navigation
     * directions.
     */
    val sharedEvents = events.asSharedFlow()

    // Number of sent referrals whose reward has not been revealed yet
    private val referralListener = referralRepository.sentReferrals.asStateFlow()
        .map { sent -> sent?.referrals?.count { !it.rewardRevealed } ?: 0 }

    /** The same unrevealed-referral count, for the home's referral card (ReferralScreen). */
    val referralCountFlow: Flow<Int> = referralListener

    /**
     * Waits for a non-null access value, then recomputes whenever access, the unrevealed count or
     * the sign-up status changes.
     */
    internal val showReferralBadge: Flow<Boolean> = combine(
        referralFlowAccess.filterNotNull(),
        referralListener,
        signUpRepository.signUpStatusFlow.map { it == SignUpChallengeStatus.COMPLETE }

    ) { access, unseenCount, hasSignedUp ->
        val hasPersonalInviteAccess =
            access.isAccessIn(LocalReferralFlowAccess.PERSONAL_INVITES)
        val hasReferralAccess = access.isAccessIn(LocalReferralFlowAccess.READ_ONLY)

        // Example: signed up with READ_ONLY access gives false at count 0 and true at count 2.
        // PERSONAL_INVITES access gives true at any count. Not signed up gives false in every
        // case.
        hasSignedUp && (hasPersonalInviteAccess || (hasReferralAccess && unseenCount > 0))
    }

    /**
     * Each store value starts a fresh inner collection through flatMapLatest, and combine then
     * joins the latest result of each stream into one list.
     */
    val ongoingTransactions: Flow<List<OutgoingTransactionListItem>> = combine(
        OutgoingTransfersFlow(
            transferRepository.store.observe(
                LocalStore.Key("outgoingBackgroundTransfers", OutgoingBackgroundTransfers::class)
            )
        ).distinctUntilChanged()
            .flatMapLatest { flow { FlatMapLatestTransfers(this, it, transferRepository).collectTransfers() } },
        ApprovalParamsFlow(
            requestsRepository.localStore.observe(
                LocalStore.Key("outgoingBackgroundApprovals", OutgoingBackgroundApprovals::class)
            )
        ).distinctUntilChanged()
            .flatMapLatest { flow<Any?> { with(ApprovalsFlatMapLatest(requestsRepository)) { emitApprovals(it) } } },
        BackgroundPaymentsFlow(
            invoicesRepository.store.observe(
                LocalStore.Key("backgroundInvoicePayments", BackgroundInvoicePayments::class)
            )
        ).distinctUntilChanged()
            .flatMapLatest { BackgroundPaymentsFlatMap(invoicesRepository, it) }
    ) { transfers, approvals, invoiceParams ->
        val transferItems = transfers.map {
            // Transfers take their id from operationId and their recipients from users.
            OutgoingTransactionListItem(
                amount = it.amount,
                id = it.operationId,
                recipients = it.users
            )
        }
        // The approvals stream is built with flow<Any?>, so its latest value is cast back to a
        // list of ApprovalParameters before mapping. Approvals take their id from requestId.
        val approvalItems = (approvals as List<ApprovalParameters>).map {
            OutgoingTransactionListItem(
                amount = it.amount,
                id = it.requestId,
                recipients = it.accounts
            )
        }
        // Resulting order: invoice payments first, then approvals, then transfers. For example,
        // one invoice, two approvals and one transfer give [invoice, approval1, approval2,
        // transfer].
        val list = approvalItems + transferItems
        invoiceParams.map {
            OutgoingTransactionListItem(amount = it.amount, id = it.operationId, recipients = it.recipients)
        } + list
    }

    init {
        logger.info { "init" }
        // Copies every emitted unrevealed count into badgeCount.
        referralListener.launchCollectIn(this) {
            badgeCount = it
        }
    }

}
