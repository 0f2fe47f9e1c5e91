/*
 * Backs a single transaction's detail screen. onInit either takes the item it is given or loads
 * one by id, then publishes it as a one-element loaded list in uiState. The referral flows and
 * businessReferralAccess are derived from that state and from the referral repository. Tap
 * handlers launch in viewModelScope and push NavDirections into composerEvents or
 * navigationEvents, which the screen collects through the read-only shared flows. The composer
 * actions read transactionListItem, so they emit nothing until onInit has stored an item.
 */
package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.common.DataState
import app.common.logError
import referral.ReferralRepository
import app.requests.approvals.RequestsRepository
import app.transactions.items.ExternalTransaction
import app.transactions.items.Invoice
import app.transactions.items.Transfer
import app.transactions.ui2.TransactionDetailToDetailArgs
import app.transactions.ui2.TransactionRequestFactory
import app.transfer.state.Sign
import app.user.repository.UserRepository
import profile.UserProfile
import app.invoices.repository.TransactionsRepository
import app.sharing.ShareIntents
import analytics.AnalyticsTracker
import analytics.events.TransactionElement
import com.solsario.app.R
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.transactions.exceptions.IllegalTransactionDetailFragmentParams
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.user.models.Account
import com.solsario.library.analytics.models.REFERRAL_OPEN_INVITE_SCREEN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The repositories and sharing helper are internal so that the per-action coroutine classes, which
 * receive this view model, can reach them.
 */
class TransactionDetailViewModel(
    internal val userRepository: UserRepository,
    internal val requestsRepository: RequestsRepository,
    private val transactionsRepository: TransactionsRepository,
    internal val referralRepository: ReferralRepository,
    internal val sharingHelper: ShareIntents,
) : ViewModel() {

    /**
     * Set by onInit together with uiState. It is read by emitComposerParams, which returns early
     * while it is still null.
     */
    var transactionListItem: TransactionListItem? = null
    /**
     * Both event flows are created without a replay buffer, so an event emitted while nothing is
     * collecting is dropped rather than delivered later.
     */
    internal val composerEvents = MutableSharedFlow<NavDirections>()
    internal val navigationEvents = MutableSharedFlow<NavDirections>()
    /**
     * Stays Loading until onInit stores an item. It also stays Loading when both arguments are
     * null or a load succeeds with a value of another type.
     */
    private val uiState = MutableStateFlow<DataState<TransactionListItem>>(DataState.DataStateLoading())
    val composerEvents_flow = composerEvents.asSharedFlow()
    val navigationEvents_flow = navigationEvents.asSharedFlow()
    private val currentAccount = userRepository.getActiveAccountFlow2()
    val uiStateFlow = uiState.asStateFlow()

    private val localReferralFlowAccess =
        referralRepository.referralFlowAccess

    /** Counts referrals whose reward has not been revealed yet. */
    val sentReferralCount: Flow<Int> = referralRepository.sentReferrals.stateFlow().map { referrals ->
        referrals?.referrals?.count { !it.rewardRevealed } ?: 0
    }

    /** Total number of sent referrals. */
    val sentReferralCountFlow: Flow<Int> = referralRepository.sentReferrals.stateFlow().map { referrals ->
        referrals?.referrals?.size ?: 0
    }

    /** The current user's profile, for the avatar beside their own message. */
    val navigationFlow: Flow<UserProfile?> = currentAccount

    /** The promotion screen's scratch-card total: all sent referrals. */
    val scratchCards: Flow<Int> = sentReferralCountFlow

    /** The promotion screen's unrevealed scratch cards. */
    val paymentButtonState: Flow<Int> = sentReferralCount

    /**
     * Emits only when the first list item carries a non-null transaction. Until then,
     * businessReferralAccess emits nothing, because combine waits for a value from both sources.
     */
    private val transactionFlow = uiStateFlow.mapNotNull { it.listItems.firstOrNull()?.transaction }

    /**
     * For example, a Transfer with access FULL gives true, while the same Transfer with any other
     * access gives false. Any transaction type outside the three listed always gives false.
     */
    val businessReferralAccess: Flow<Boolean> = combine(
        transactionFlow,
        localReferralFlowAccess.stateFlow(),
    ) { transaction, access ->
        when (transaction) {
            is Invoice,
            is Transfer,
            is ExternalTransaction,
            -> access == LocalReferralFlowAccess.FULL

            else -> false
        }
    }

    /**
     * A non-null item takes precedence, and id is ignored in that case.
     */
    suspend fun onInit(id: String?, item: TransactionListItem?) {
        if (item != null) {
            transactionListItem = item
            uiState.value = DataState.DataStateLoaded(listOf(item))
        } else {
            // With neither argument present, the error is only logged and the screen keeps its
            // Loading state.
            if (id == null) {
                logError(IllegalTransactionDetailFragmentParams())
                return
            }
            // With no active account, the lookup runs with an empty account id.
            val currentAccountId = userRepository.getActiveAccount2()?.id ?: ""
            val transactionResult = transactionsRepository.getTransactionById(id, currentAccountId)
            // getOrNull returns null on failure, so at most one of the two branches below runs.
            val loadedItem = transactionResult.getOrNull() as? TransactionListItem
            if (loadedItem != null) {
                transactionListItem = loadedItem
                uiState.value = DataState.DataStateLoaded(listOf(loadedItem))
            }
            if (transactionResult.isFailure) {
                // The error carries no cause, so the failure itself is not passed on to the
                // screen.
                uiState.value = DataState.DataStateError(null)
            }
        }
    }

    /**
     * Returns the launched Job and passes null as the second navigation argument.
     */
    fun onTransactionTapped(transactionListItem: TransactionListItem) = viewModelScope.launch {
        navigationEvents.emit(
            TransactionDetailToDetailArgs(
                transactionListItem,
                null
            )
        )
    }

    /**
     * Only an Account counterparty can be addressed; other counterparty types, or no item, produce
     * no event.
     */
    internal suspend fun emitComposerParams(composerType: ComposerType) {
        val account =
            transactionListItem?.transaction?.counterparty as? Account
                ?: return
        // The counterparty is wrapped in a one-element array as the request's recipient list.
        composerEvents.emit(
            TransactionRequestFactory.create(
                arrayOf(account),
                composerType,
                when (composerType) {
                    // The amount is prefilled only for Send on a Minus transaction.
                    // Plus, or a missing type, leaves it empty.
                    ComposerType.Send -> when (transactionListItem?.transaction?.type) {
                        Sign.Plus -> null
                        Sign.Minus -> transactionListItem?.transaction?.amount
                        null -> null
                    }
                    else -> null
                }
            )
        )
    }

    /**
     * Each tap handler returns a Job from viewModelScope, so the action is cancelled when the view
     * model is cleared.
     */
    fun onSendMoneyTap() = viewModelScope.launch { SendMoneyTapCoroutine(this@TransactionDetailViewModel).invokeSuspend() }

    fun onRequestMoneyTap() = viewModelScope.launch { RequestMoneyCoroutine(this@TransactionDetailViewModel)() }

    fun onCancelOutgoingRequestTap() = viewModelScope.launch { CancelOutgoingRequestCoroutine(this@TransactionDetailViewModel)() }

    fun onShowDetailsApp() = viewModelScope.launch { ShowDetailsAppCoroutine(this@TransactionDetailViewModel).invokeSuspend() }

    fun onRepeatBankTransactionTap() = viewModelScope.launch { RepeatBankTransactionCoroutine(this@TransactionDetailViewModel)() }

    fun onMakePaymentTapped() = viewModelScope.launch { MakePaymentCoroutine(this@TransactionDetailViewModel)() }

    fun onSeeScratchCardsTapped() = viewModelScope.launch { SeeScratchCardsCoroutine(this@TransactionDetailViewModel)() }

    /**
     * Reads the repository's current access value directly instead of businessReferralAccess, so
     * the transaction type is not checked here.
     */
    fun onBusinessReferralCardTap() {
        if (referralRepository.referralFlowAccess.value == LocalReferralFlowAccess.FULL) {
            // The emit is launched, so the tracking below runs without waiting for navigation to
            // be delivered.
            viewModelScope.launch {
                navigationEvents.emit(ActionOnlyNavDirections(R.id.openBusinessInviteFragment))
            }
            // Defaults to 0 when no referral bonus has been loaded.
            val reward = referralRepository.referralBonus.value?.currentNumberOfReferrals ?: 0
            AnalyticsTracker.track(REFERRAL_OPEN_INVITE_SCREEN(TransactionElement.INSTANCE, diamonds = reward))
        }
    }
}
