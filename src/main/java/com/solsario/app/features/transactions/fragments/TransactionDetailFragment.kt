/*
 * Shows the details of one transaction in a bottom sheet and picks a Compose screen by the runtime
 * type of the first loaded list item. Seven view models come from one injected factory, so
 * `injectComponent` must run before any of them is first read. `onViewCreated` starts the detail
 * view model with the navigation arguments and, depending on the transaction type, prepares
 * refund, invoice or repeat-withdrawal state. It also routes event flows to toasts, a refund
 * dialog and two navigation controllers. Each time a transaction appears in the detail state, it
 * derives a `TransferTarget` from the counterparty so the related-transactions list can load.
 */
package com.solsario.app.features.transactions.fragments

import analytics.AnalyticsTracker.trackEvent
import analyticsparams.ReferralSource
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.di2.AppUtils
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.library.analytics.models.REFERRAL_REMIND_USER
import app.common.DataState
import app.di.AppComponent
import extensions.collectIn
import app.extensions.collectOnResume
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.wrapNavController
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.ui.loading.LoadingStateScreen
import app.transactions.ui2.TransactionDetailArgs
import features.refunds.viewmodels.RefundsViewModel
import refundstate.RefundState
import requests.ApproveMoneyRequestsViewModel
import toasts.createToast
import app.transactions.items.Amount
import app.transactions.items.BusinessInvoiceCounterparty
import app.transactions.items.ExternalInvoiceCounterparty
import app.transactions.items.ExternalTransaction
import app.transactions.items.Invoice
import app.transactions.items.Promotion
import app.transactions.items.Refund
import app.transactions.items.TopUpTransaction
import app.transactions.items.Transfer
import app.transactions.items.TransferRequest
import app.transactions.items.UserInvoiceCounterparty
import app.transactions.items.Withdrawal
import app.transactions.ui3.showTransactionsList as ExternalTransactionScreen
import app.transactions.ui3.showTransactionsListWithHeader as InvoiceScreen
import app.transactions.ui3.ReferralPromoContent
import app.transactions.ui3.showTransactionDetailsList as TopUpTransactionScreen
import app.transactions.ui3.TransactionContent
import transactionscreens.TransferRequestScreen
import app.transactions.ui3.showTransactionsList as TransferScreen
import app.transactions.ui3.showRefundsTransactionsList as WithdrawalScreen
import app.transactions.viewmodels.GamificationViewModel
import app.transactions.viewmodels.InvoicesViewModel
import app.transactions.viewmodels.TransactionDetailViewModel
import app.transactions.viewmodels.TransactionListViewModel
import app.transactions.viewmodels.WithdrawalViewModel
import app.transfer.state.TransferTarget

class TransactionDetailFragment : BaseComposeBottomSheetFragment() {

    private val navArgs by navArgs<TransactionDetailArgs>()

    /**
     * Set only in `injectComponent`; the `viewModels` delegates below read it lazily on first
     * access, so touching any view model before injection throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * All seven view models are scoped to this fragment through `viewModels`, so they share its
     * `ViewModelStore` and are reused for the lifetime of the fragment rather than of the view.
     */
    private val transactionDetailViewModel: TransactionDetailViewModel by viewModels { viewModelFactory }
    private val transactionListViewModel: TransactionListViewModel by viewModels { viewModelFactory }
    private val transferRequestViewModel: ApproveMoneyRequestsViewModel by viewModels { viewModelFactory }
    private val invoiceViewModel: InvoicesViewModel by viewModels { viewModelFactory }
    private val refundViewModel: RefundsViewModel by viewModels { viewModelFactory }
    private val referralViewModel: GamificationViewModel by viewModels { viewModelFactory }
    private val repeatTransactionViewModel: WithdrawalViewModel by viewModels { viewModelFactory }

    @Composable
    override fun composeContent() {
        // `collectAsState` makes the composition re-run whenever `uiStateFlow` emits, and `.value`
        // is the state for this pass.
        val dataState = transactionDetailViewModel.uiStateFlow.collectAsState().value

        // `remember` keeps the result of `observeLifecycle` across recompositions, so the call is
        // made once per entry into the composition. That result is handed to the list screens as
        // their animation duration provider or data source.
        val dataSource = remember {
            referralViewModel.observeLifecycle(
                this,
                AppUtils.findNavController(this),
                findNavController(),
            )
        }

        // Every state other than loaded, such as loading or error, is drawn by
        // `LoadingStateScreen` with that state, and the early return skips the type dispatch.
        if (dataState !is DataState.DataStateLoaded) {
            LoadingStateScreen(uiState = dataState)
            return
        }

        // Only the first list item decides the screen. Each branch wires the shared list flow, tap
        // and paging callbacks, plus the actions specific to that transaction type, to the
        // matching view model.
        when (val transaction = dataState.listItems.firstOrNull()?.transaction) {
            is ExternalTransaction -> ExternalTransactionScreen(
                transaction = transaction,
                transactionsStateFlow = transactionListViewModel.list,
                transactionAnimationDurationProvider = dataSource,
                onTransactionTap = transactionDetailViewModel::onTransactionTapped,
                onLastItemVisible = transactionListViewModel::retryIfNeeded,
                currentUserAvatarDisplayable = transactionDetailViewModel.navigationFlow,
                showBusinessReferral = transactionDetailViewModel.businessReferralAccess,
                onBusinessReferralCardTap = transactionDetailViewModel::onBusinessReferralCardTap,
                refundsButtonState = refundViewModel.stateFlow,
                onRefundButtonTap = refundViewModel::onIssueRefundTap,
            )
            is Invoice -> InvoiceScreen(
                transaction = transaction,
                transactionsStateFlow = transactionListViewModel.list,
                onTransactionTap = transactionDetailViewModel::onTransactionTapped,
                onLastItemVisible = transactionListViewModel::retryIfNeeded,
                transactionAnimationDurationProvider = dataSource,
                currentUserAvatarDisplayable = transactionDetailViewModel.navigationFlow,
                showBusinessReferral = transactionDetailViewModel.businessReferralAccess,
                onBusinessReferralCardTap = transactionDetailViewModel::onBusinessReferralCardTap,
                onShareAgainTap = invoiceViewModel::onShareAgainTap,
                cancelRequestButtonIsLoading = invoiceViewModel.isLoading,
                onCancelInvoiceTap = invoiceViewModel::onCancelInvoiceTap,
                refundsButtonState = refundViewModel.stateFlow,
                onRefundButtonTap = refundViewModel::onIssueRefundTap,
            )
            is Promotion -> ReferralPromoContent(
                transaction = transaction,
                currentUserAvatarDisplayable = transactionDetailViewModel.navigationFlow,
                onShareInviteLinkTap = ::shareInviteLink,
                onSeeScratchCardsTapped = transactionDetailViewModel::onSeeScratchCardsTapped,
                totalScratchCardsCountFlow = transactionDetailViewModel.scratchCards,
                unRevealedScratchCardsCountFlow = transactionDetailViewModel.paymentButtonState,
                onMakePaymentTapped = transactionDetailViewModel::onMakePaymentTapped,
            )
            is TopUpTransaction -> TopUpTransactionScreen(
                transaction = transaction,
                transactionsStateFlow = transactionListViewModel.list,
                transactionAnimationDurationProvider = dataSource,
                onTransactionTap = transactionDetailViewModel::onTransactionTapped,
                onLastItemVisible = transactionListViewModel::retryIfNeeded,
                showBusinessReferral = transactionDetailViewModel.businessReferralAccess,
                onBusinessReferralCardTap = transactionDetailViewModel::onBusinessReferralCardTap,
            )
            is Transfer -> TransferScreen(
                transaction = transaction,
                transactionsStateFlow = transactionListViewModel.list,
                transactionAnimationDurationProvider = dataSource,
                onTransactionTap = transactionDetailViewModel::onTransactionTapped,
                onLastItemVisible = transactionListViewModel::retryIfNeeded,
                currentUserAvatarDisplayable = transactionDetailViewModel.navigationFlow,
                showBusinessReferral = transactionDetailViewModel.businessReferralAccess,
                onBusinessReferralCardTap = transactionDetailViewModel::onBusinessReferralCardTap,
                onSendMoneyTap = transactionDetailViewModel::onSendMoneyTap,
                onRequestMoneyTap = transactionDetailViewModel::onRequestMoneyTap,
            )
            is TransferRequest -> TransferRequestScreen(
                transaction = transaction,
                listState = transactionListViewModel.list,
                onTransactionClick = transactionDetailViewModel::onTransactionTapped,
                dataSource = dataSource,
                onNextPageDisplayed = transactionListViewModel::retryIfNeeded,
                navigationFlow = transactionDetailViewModel.navigationFlow,
                onCancelOutgoingRequestTap = transactionDetailViewModel::onCancelOutgoingRequestTap,
                onDeclineRequestTap = transferRequestViewModel::onDeclineRequestTap,
                onApproveRequestTap = transferRequestViewModel::onApproveRequestTap,
            )
            is Withdrawal -> WithdrawalScreen(
                transaction = transaction,
                transactionsStateFlow = transactionListViewModel.list,
                onTransactionTap = transactionDetailViewModel::onTransactionTapped,
                transactionAnimationDurationProvider = dataSource,
                onLastItemVisible = transactionListViewModel::retryIfNeeded,
                onShowDetailsTap = transactionDetailViewModel::onShowDetailsApp,
                onCashOutAgainTap = transactionDetailViewModel::onRepeatBankTransactionTap,
                daysToWithdrawal = remember(transaction) { repeatTransactionViewModel.daysToWithdrawal(transaction.amount) },
            )
            is Refund -> TransactionContent(transaction = transaction)
            // A loaded state with an empty list, or a first item without a transaction, lands here
            // and is still shown as `LoadingStateScreen`, but with the loaded state.
            null -> LoadingStateScreen(uiState = dataState)
        }
    }

    /**
     * Gives the lazy view-model delegates their factory; it must happen before composition or
     * `onViewCreated` reads any view model.
     */
    override fun injectComponent(applicationComponent: AppComponent) {
        viewModelFactory = applicationComponent.buildProviderMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed. The
        // type-specific setup below starts only after `onInit` returns.
        viewLifecycleOwner.lifecycleScope.launch {
            transactionDetailViewModel.onInit(
                navArgs.transactionId,
                navArgs.transactionListItem,
            )

            (navArgs.transactionListItem?.transaction as? Amount)?.let { transaction ->
                val viewModel = refundViewModel
                // Stored for every `Amount` transaction, whatever the account type; only the
                // `refundState` updates below depend on a business account.
                viewModel.selectedTransaction = transaction
                // refund availability is only tracked for business accounts
                if (viewModel.userRepository.currentAccount() is BusinessAccount) {
                    // A non-refundable transaction gets `Unavailable` at once, and neither the
                    // wallet flow nor the refunds flow is collected.
                    if (!transaction.isRefundable()) {
                        viewModel.refundState.value = RefundState.Unavailable
                    } else {
                        // `combine` emits only after a non-null wallet and at least one refunds
                        // value exist, and then recomputes `RefundState.from` on every later
                        // wallet or refunds emission.
                        viewModel.walletRepository.walletStore.stateFlow()
                            .filterNotNull()
                            .combine(viewModel.refundsFlow) { wallet, refunds ->
                                RefundState.from(transaction, wallet, refunds)
                            }
                            .collectIn(viewModel) { state -> viewModel.refundState.value = state }
                    }
                }
            }
            (navArgs.transactionListItem?.transaction as? Invoice)?.let { invoice ->
                invoiceViewModel.invoice = invoice
            }
            (navArgs.transactionListItem?.transaction as? Withdrawal)?.let { withdrawal ->
                val viewModel = repeatTransactionViewModel
                // Repeating is possible only while some bank account has the withdrawal
                // counterparty's id. For example, accounts with ids `[a, b]` and counterparty `b`
                // give true, while an empty list gives false. The check runs again on every
                // emission of `bankAccounts()`.
                viewModel.bankAccountRepository.bankAccounts()
                    .map { bankAccounts -> bankAccounts.any { it.id == withdrawal.counterparty.id } }
                    .collectIn(viewModel) { canRepeat -> viewModel.onRepeatAvailabilityChanged(canRepeat) }
            }
        }

        // No toast is shown when the fragment has no activity at the moment a message arrives.
        collectOnResume({ message ->
            activity?.let { createToast(it, message).show() }
        }, refundViewModel.dialogFlow)
        // alert dialog builder for refund
        collectOnResume({
            // Every emission of `issueRefundFlow` builds and shows a new dialog. Only the positive
            // button calls `onIssueRefundConfirmed`; the neutral button just dismisses the dialog
            // without telling the view model.
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.issueRefundActionsTitle))
                .setPositiveButton(R.string.issueRefundAction) { _, _ ->
                    refundViewModel.onIssueRefundConfirmed()
                }
                .setNeutralButton(R.string.commonCancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }, refundViewModel.issueRefundFlow)

        // bind flows to navigation controller
        wrapNavController(AppUtils.findNavController(this)).bindFlow(
            transferRequestViewModel.eventsFlow,
            transactionDetailViewModel.composerEvents_flow,
            refundViewModel.navigationEvents,
            invoiceViewModel.events
        )
        // The detail view model's `navigationEvents_flow` goes to the controller from the
        // `findNavController()` extension. The four flows above go to the one found by `AppUtils`,
        // so moving a flow between the two calls changes which controller handles its events.
        wrapNavController(findNavController()).bindFlow(transactionDetailViewModel.navigationEvents_flow)

        // `mapNotNull` drops detail states with no first transaction, so the target setup below
        // never runs with an empty list.
        val transactions = transactionDetailViewModel
            .uiStateFlow
            .mapNotNull { firstItem ->
                firstItem.listItems.firstOrNull()?.transaction
            }
        // Maps the counterparty to a `TransferTarget` for the related-transactions list. For
        // example, a `Transfer` or `TransferRequest` whose counterparty id is `X` gives
        // `WithOtherUser(X)`. An `Invoice` with an external counterparty uses that counterparty's
        // fingerprint, while `Promotion` and `Refund` get fixed targets. This runs for each
        // emission that carries a transaction.
        collectOnStart({ transaction ->

            val transferTarget = when (transaction) {
                is Transfer,
                is TransferRequest -> TransferTarget.WithOtherUser(transaction.counterparty.id)
                is TopUpTransaction -> TransferTarget.DepositInstrument(transaction.counterparty.id)
                is Withdrawal -> TransferTarget.WithdrawalInstrument(transaction.counterparty.id)
                is ExternalTransaction -> TransferTarget.ExternalTransfer(fingerprint = transaction.fingerprint)
                is Promotion -> TransferTarget.PendingTarget
                is Invoice -> when (val counterparty = transaction.counterparty) {
                    is UserInvoiceCounterparty,
                    is BusinessInvoiceCounterparty -> TransferTarget.WithOtherUser(counterparty.id)
                    is ExternalInvoiceCounterparty -> TransferTarget.ExternalTransfer(fingerprint = counterparty.fingerprint)
                    // Otherwise the invoice has no counterparty (EmptyCounterparty.EMPTY).
                    else -> TransferTarget.NoCounterpartyTarget
                }
                is Refund -> TransferTarget.UnknownTarget
            }
            // Sets up `transactionListViewModel.list`, which the list screens in `composeContent`
            // read.
            transactionListViewModel.initWithListType(transferTarget)
        }, transactions)
    }

    /**
     * Records the `REFERRAL_REMIND_USER` analytics event before building the link, so the event is
     * tracked even if building or sharing the link fails later. The link comes from the referral
     * repository and is shared through the detail view model's sharing helper, using the
     * fragment's context; `requireContext` throws if the fragment is not attached.
     */
    private fun shareInviteLink() {
        val viewModel = transactionDetailViewModel
        val context = requireContext()
        trackEvent(REFERRAL_REMIND_USER(ReferralSource.TRANSACTION_DETAIL))
        // ziiname is null when there is no current account, and that null is passed through to
        // buildReferralLink as is.
        val ziiname = viewModel.userRepository.currentAccount()?.ziiname
        val inviteLink = viewModel.referralRepository.buildReferralLink(ziiname)
        viewModel.sharingHelper.shareInvite(context, inviteLink)
    }
}
