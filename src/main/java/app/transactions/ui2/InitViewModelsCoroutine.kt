package app.transactions.ui2

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.accounts.AccountItem
import app.extensions.collectInLifecycle
import app.extensions.navController
import app.extensions.navigator
import app.extensions.setOnHapticClickListener
import app.extensions.setOnSafeClickListener
import app.haptics.HapticFeedback
import app.signup.states.Verified
import app.transaction.fees.supportsGroups
import app.transactions.items.TransactionParameters
import app.util.flow.CombinedFlow
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Wires a TransactionComposerFragment to its view models for one set of parameters: it sets the
 * title and buttons, starts the flows and attaches the listeners.
 */
class InitViewModelsCoroutine {
    // Maps every list of account items emitted by the source to the list of their accounts.
    class AccountListFlow(
        private val source: Flow<List<AccountItem>>
    ) : Flow<List<Account>> {

        /**
         * Forwards each list as the accounts of its items, in the same order. An empty list is
         * forwarded as an empty list.
         */
        class AccountNameCollector(
            private val downstream: FlowCollector<List<Account>>
        ) : FlowCollector<List<AccountItem>> {
            override suspend fun emit(value: List<AccountItem>) {
                downstream.emit(value.map { it.account })
            }
        }

        override suspend fun collect(collector: FlowCollector<List<Account>>) {
            source.collect(AccountNameCollector(collector))
        }
    }

    private val fragment : TransactionComposerFragment
    public constructor(fragment: TransactionComposerFragment) {
        this.fragment = fragment
    }

    /**
     * Statement order matters here. currentType() is read only after initialize, so the title and
     * buttons follow the type the composer was initialized with.
     */
    public suspend operator fun invoke(params: TransactionParameters) {

        fragment.transactionViewModel.send(params.accounts, params.searchPurpose, params.recipientId)

        fragment.composerViewModel.initialize(
            fragment.composerType,
            params.amount,
            params.note,
            params.medias,
            AccountListFlow(fragment.transactionViewModel.accounts),
            fragment.navController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Media>("SELECTED_GIF_ARG")?.asFlow() ?: flowOf()
        )

        fragment.attachmentViewModel.composerInitialized = true
        val type: ComposerType = fragment.composerViewModel.currentType()
        val i: Int
        if (type is ComposerType.Send ||
            type is ComposerType.Approval ||
            type is ComposerType.InvoicePayment ||
            type is ComposerType.Transfer
        ) {
            i = R.string.transactionFlowSendTitle
        } else if (type == ComposerType.Request) {
            i = R.string.transactionFlowRequestTitle
        } else if (type == ComposerType.RequestWithLink) {
            i = when {
                fragment.composerViewModel.isInvoice -> R.string.newInvoiceWithAmountScreenTitle
                else -> R.string.requestWithLinkTitle
            }
        } else {
            // Any type not listed above throws. The second branch chain below has no such fallback
            // and simply configures nothing for other types.
            throw NoWhenBranchMatchedException()
        }
        fragment.binding.sectionHeader.setText(i)
        // The subtitle is shown only for RequestWithLink. Its text is still set for every type.
        fragment.binding.subTitle.visibility =
            if (fragment.composerViewModel.currentType() == ComposerType.RequestWithLink) View.VISIBLE else View.GONE
        fragment.binding.subTitle.setText(
            when {
                fragment.composerViewModel.isInvoice ->
                    when (fragment.composerViewModel.tradeLicense?.verificationStatus) {
                        Verified -> fragment.getString(R.string.invoiceComposerVerifiedDescription)
                        else -> fragment.getString(R.string.invoiceComposerUnverifiedDescription)
                    }

                else -> fragment.getString(R.string.requestWithLinkDescription2)
            }
        )

        // This checks fragment.composerType, not currentType() as the title does, so the two can
        // differ if initialize changed the type.
        if (fragment.composerType == ComposerType.RequestWithLink) {
            fragment.binding.qrCodeButton.visibility = View.VISIBLE
            fragment.binding.qrCodeButton.setOnSafeClickListener(onClick = ComposerViewClickHandler(fragment))
            fragment.binding.nextButton.setDrawable(
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.ic_link,
                    null
                )
            )
        }
        fragment.binding.listView.adapter = fragment.headerAdapter

        fragment.updateItems(params.note, false)

        fragment.binding.root.addOnLayoutChangeListener(ComposerLayoutChangeListener(fragment))

        // Observed with the view lifecycle owner, so removal events stop when the view is
        // destroyed.
        fragment.findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Media>("attachmentToRemove")
            ?.observe(fragment.viewLifecycleOwner, AttachmentRemovalObserver(fragment))

        // Collected in the view lifecycle scope, so it is cancelled together with the view.
        combine(
            fragment.composerViewModel.composerState,
            fragment.transactionViewModel.transaction,
            NoteConflictHandler(fragment, null)
        ).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        val type3: ComposerType = fragment.composerViewModel.currentType()

        if (type3 is ComposerType.Send ||
            type3 is ComposerType.Approval ||
            type3 is ComposerType.InvoicePayment ||
            type3 is ComposerType.Transfer
        ) {
            fragment.collectInLifecycle(
                NotificationRevealObserver(fragment, null),
                fragment.composerViewModel.sendState
            )
        } else if (type3 == ComposerType.Request) {
            fragment.binding.nextButton.setText(fragment.getString(R.string.transactionFlowRequestButton))
            fragment.binding.footerBar.visibility = View.GONE
            fragment.setActionsVisibility(View.GONE)
        } else if (type3 == ComposerType.RequestWithLink) {
            fragment.binding.nextButton.setText(fragment.getString(R.string.requestWithLinkScreenCTAButton))
            fragment.binding.footerBar.visibility = View.GONE
            fragment.setActionsVisibility(View.GONE)
        }
        val verificationState = fragment.transactionViewModel.verificationState
        val balance = fragment.transactionViewModel.balance
        val requestState = fragment.transactionViewModel.requestState
        // Recipient lists reach the updater only when their VerificationCollector key changes.
        // Other re-emissions are dropped.
        val recipients = fragment.composerViewModel.recipients.distinctUntilChangedBy(VerificationCollector)
        val accounts = fragment.transactionViewModel.accounts
        val fees = fragment.composerViewModel.fees
        val limits = fragment.composerViewModel.limits
        val paymentState = fragment.composerViewModel.paymentState
        val transaction = fragment.transactionViewModel.transaction
        val updater = TransactionComposerStateUpdater(fragment, null)
        // The flows go to CombinedFlow as one untyped array, so only their position tells them
        // apart. Keep the order when adding or removing one.
        val flows = arrayOf<Flow<*>>(
            verificationState,
            balance,
            requestState,
            recipients,
            accounts,
            fees,
            limits,
            paymentState,
            transaction
        )
        // Launched in the fragment's lifecycle scope, not the view's, so it keeps running after
        // the view is destroyed until the fragment itself is.
        CombinedFlow(flows, updater).launchIn(fragment.lifecycleScope)
        fragment.navigator(fragment.findNavController()).bind(fragment.composerViewModel.navigationEvents)

        fragment.collectInLifecycle(
            EmptyListPredicate(
                fragment,
                null
            ),
            fragment.composerViewModel.messages
        )

        val groupsSupported = supportsGroups(fragment.composerType)
        fragment.collectInLifecycle(
            InputStateObserver(fragment, groupsSupported, null),
            fragment.composerViewModel.inputState
        )

        fragment.collectInLifecycle(
            ComposerFeesStateCoroutine(fragment, null),
            fragment.composerViewModel.feesInfo
        )
        fragment.collectInLifecycle(
            BottomPanelVisibilityUpdater(fragment, null),
            fragment.composerViewModel.bottomPanelEvents
        )

        // The group UI and the next-button enabling are wired only for types that support groups.
        // Other types only hide the add-group button.
        if (!supportsGroups(fragment.composerType)) {
            fragment.binding.groupButtonAdd.visibility = View.GONE
        } else {
            fragment.collectInLifecycle(
                ListEmptyFlow(fragment, null),
                fragment.composerViewModel.recipients
            )

            // A RequestWithLink composer always counts as having no recipients.
            val hasRecipients: Flow<Boolean> =
                if (fragment.composerViewModel.currentType() == ComposerType.RequestWithLink) {
                    flowOf(false)
                } else {
                    RecipientsPresentFlow(fragment.composerViewModel.recipients)
                }

            // The next-enabled value comes from the amount, the inverted payment state and the
            // presence of recipients. distinctUntilChanged calls the updater only when the result
            // flips.
            combine(
                NonNullMoneyFlow(fragment.composerViewModel.amount),
                InvertedBooleanFlow(fragment.composerViewModel.paymentState),
                hasRecipients,
                NextEnabledCombiner(null)
            ).distinctUntilChanged()
                .onEach(NextButtonEnabledUpdater(fragment, null))
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

            fragment.collectInLifecycle(
                DialogCancelableCollector(fragment, null),
                fragment.composerViewModel.dialogEvents
            )
        }

        fragment.binding.contentLayout.setOnClickListener { fragment.onMenuClick(it) }
        fragment.binding.headerTitle.setOnClickListener { fragment.onAmountClick() }
        fragment.binding.addContactsButton.setOnClickListener { fragment.onAddContactsClick() }
        fragment.binding.feesTextView.setOnSafeClickListener(onClick = FeesTextClickHandler(fragment))
        fragment.binding.infoIcon.setOnSafeClickListener(onClick = InfoIconClickHandler(fragment))
        fragment.binding.feesPopup.dismissButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            FeesPopupDismissHandler(fragment)
        )
        fragment.binding.feesPopup.learnMoreButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            FeesLearnMoreHandler(fragment)
        )
        fragment.binding.nextFloatingButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            NextFloatingButtonClickHandler(fragment)
        )
        fragment.binding.nextButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            NextButtonClickHandler(fragment)
        )
        fragment.binding.errorNextButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            ErrorNextButtonClickHandler(fragment)
        )
        fragment.binding.bottomBar.setOnClickListener { fragment.onBottomBarClick() }

        // A note passed in with the parameters is restored into the composer.
        if (!params.note.isNullOrEmpty()) {
            fragment.composerViewModel.restoreNote()
        }
    }

}
