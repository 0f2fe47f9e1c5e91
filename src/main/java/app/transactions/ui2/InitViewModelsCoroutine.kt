/*
 * Sets up the transaction composer screen once, from the parameters it is handed. It passes
 * recipients, amount, note and media to the view models, then sets titles, buttons and visibility
 * according to the composer type. Send, Approval, InvoicePayment and Transfer share one setup,
 * while Request and RequestWithLink hide the payment row. It then binds many view-model flows to
 * the view's lifecycle, so the views follow later state changes, and attaches click listeners to
 * the header, bottom bars, fees popup and action buttons. The recipient flow reaches the composer
 * view model through AccountListFlow, which unwraps each item to its account.
 */
package app.transactions.ui2

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.contacts.items.UserChipListItem as AccountItem
import app.extensions.collectOnStart as collectInLifecycle
import extensions.navController
import extensions.navigationHandler as navigator
import app.extensions.setOnHapticClickListener
import app.extensions.setOnSafeClickListener
import animation.AnimationSpeed as HapticFeedback
import app.signup.states.Verified
import app.transaction.fees.isIncoming
import app.transaction.fees.supportsGroups
import app.transactions.items.TransactionParameters
import com.solsario.library.money.models.Money
import com.solsario.app.features.transactions.fragments.onAddContactsClick
import com.solsario.app.features.transactions.fragments.onAmountClick
import com.solsario.app.features.transactions.fragments.onBottomBarClick
import com.solsario.app.features.transactions.fragments.onMenuClick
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.transactions.viewmodels.paymentMethodSelectContinuation
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds only the fragment; all the work happens in the suspend invoke operator, called with the
 * composer's parameters.
 */
class InitViewModelsCoroutine {
    // Maps every list of account items emitted by the source to the list of their accounts.
    class AccountListFlow(
        private val source: Flow<List<AccountItem>>
    ) : Flow<List<Account>> {

        /**
         * Sits between the source and the real collector: each list it receives is mapped to its
         * accounts and passed on with the same order and size, so an empty list goes on as an
         * empty list.
         */
        class AccountNameCollector(
            private val downstream: FlowCollector<List<Account>>
        ) : FlowCollector<List<AccountItem>> {
            override suspend fun emit(value: List<AccountItem>) {
                downstream.emit(value.map { it.account })
            }
        }

        /**
         * Cold wrapper: nothing runs until it is collected, and each collect starts a new
         * collection of the source through a fresh AccountNameCollector.
         */
        override suspend fun collect(collector: FlowCollector<List<Account>>) {
            source.collect(AccountNameCollector(collector))
        }
    }

    private val fragment : TransactionComposerFragment
    public constructor(fragment: TransactionComposerFragment) {
        this.fragment = fragment
    }

    /**
     * Needs the fragment's binding, view models and view lifecycle owner to exist already, since
     * almost every step touches them; the collectors it launches keep running after it returns.
     */
    public suspend operator fun invoke(params: TransactionParameters) {

        // Recipients go to the transaction view model; the composer view model then sees them only
        // through recipientsFlow, mapped by AccountListFlow.
        fragment.transactionViewModel.updateRecipients(params.accounts, params.searchPurpose, params.composerType)

        // The last argument is the GIF picked on another screen, read from the current back-stack
        // entry's saved state under SELECTED_GIF_ARG; with no entry or saved state an empty flow
        // is passed, so no GIF ever arrives.
        fragment.composerViewModel.initialize(
            fragment.composerType,
            params.amount,
            params.note,
            params.medias,
            AccountListFlow(fragment.transactionViewModel.recipientsFlow),
            fragment.navController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Media>("SELECTED_GIF_ARG")?.asFlow() ?: flowOf()
        )

        // Set only after initialize has returned.
        fragment.attachmentViewModel.composerInitialized = true
        val type: ComposerType = fragment.composerViewModel.composerType
        // The header title depends on the composer type: for example, Request gives
        // transactionFlowRequestTitle, and RequestWithLink gives newInvoiceWithAmountScreenTitle
        // for an invoice and requestWithLinkTitle otherwise.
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
            // Any other composer type aborts the whole setup, so a new type needs its own branch
            // here.
            throw NoWhenBranchMatchedException()
        }
        fragment.binding.headerView.setText(i)
        // Only RequestWithLink shows the description, but its text is still set below for every
        // type.
        fragment.binding.titleText.visibility =
            if (fragment.composerViewModel.composerType == ComposerType.RequestWithLink) View.VISIBLE else View.GONE
        // For an invoice the text depends on the trade license status: only Verified gives the
        // verified description, while a null status or any other value gives the unverified one.
        // Non-invoices get requestWithLinkDescription2.
        fragment.binding.titleText.setText(
            when {
                fragment.composerViewModel.isInvoice ->
                    when (fragment.composerViewModel.tradeLicenseStatus?.verificationStatus) {
                        Verified -> fragment.getString(R.string.invoiceComposerVerifiedDescription)
                        else -> fragment.getString(R.string.invoiceComposerUnverifiedDescription)
                    }

                else -> fragment.getString(R.string.requestWithLinkDescription2)
            }
        )

        // Only the link composer gets the menu button and the link icon on the secondary button;
        // for other types those views keep what the layout gives them.
        if (fragment.composerType == ComposerType.RequestWithLink) {
            fragment.binding.menuButton.visibility = View.VISIBLE
            fragment.binding.menuButton.setOnSafeClickListener(onClick = ComposerViewClickHandler(fragment))
            fragment.binding.secondaryButton.drawable = (
                ResourcesCompat.getDrawable(
                    fragment.resources,
                    R.drawable.ic_link,
                    null
                )
            )
        }
        fragment.binding.recyclerView.adapter = fragment.adapterDelegates.value

        // The first item list is built from the passed note with the incoming flag set to false;
        // later rebuilds from the attachments collector pass the real isIncoming value.
        TransactionComposerFragment.updateItems(fragment, params.note, false)

        fragment.binding.root.addOnLayoutChangeListener(ImeVisibilityListener(fragment))

        // Another screen can request an attachment's removal by writing a Media under
        // attachmentToRemove in this entry's saved state; the observer is tied to the view
        // lifecycle owner, and nothing is observed when there is no current entry.
        fragment.findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Media>("attachmentToRemove")
            ?.observe(fragment.viewLifecycleOwner, AttachmentRemovalObserver(fragment))

        // combine calls NoteConflictHandler once both the composer state and the screen state have
        // emitted, then again on each new value from either; launchIn on the view's lifecycle
        // scope stops it along with the view.
        combine(
            fragment.composerViewModel.composerState,
            fragment.transactionViewModel.screenStateFlow,
            NoteConflictHandler(fragment, null)
        ).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        // The type is read again here; the branches match those used for the title.
        val type3: ComposerType = fragment.composerViewModel.composerType

        if (type3 is ComposerType.Send ||
            type3 is ComposerType.Approval ||
            type3 is ComposerType.InvoicePayment ||
            type3 is ComposerType.Transfer
        ) {
            // Send-like types only: the send state goes to NotificationRevealObserver, and
            // filterNotNull keeps null payment methods away from the collector.
            fragment.collectInLifecycle(
                NotificationRevealObserver(fragment)::emit,
                fragment.composerViewModel.sendState
            )
            // The payment method row shows the chosen method; a tap opens the payment options.
            fragment.collectInLifecycle(
                PaymentMethodsChangeCollector(fragment)::collect,
                fragment.composerViewModel.selectedPaymentMethodFlow.filterNotNull()
            )
            // A tap launches the payment method selection in the view model's scope, so it is not
            // cancelled with the view.
            fragment.binding.bottomBar2.setOnClickListener {
                fragment.composerViewModel.viewModelScope.launch { fragment.composerViewModel.paymentMethodSelectContinuation() }
            }
        } else if (type3 == ComposerType.Request) {
            fragment.binding.secondaryButton.text = fragment.getString(R.string.transactionFlowRequestButton)
            fragment.binding.bottomBar2.visibility = View.GONE
            fragment.setContentVisibility(View.GONE)
        } else if (type3 == ComposerType.RequestWithLink) {
            fragment.binding.secondaryButton.text = fragment.getString(R.string.requestWithLinkScreenCTAButton)
            fragment.binding.bottomBar2.visibility = View.GONE
            fragment.setContentVisibility(View.GONE)
        }
        // Nine flows feed one CombinedFlow. The updater ignores the array of values it receives
        // and reads composerState.value and screenStateFlow.value itself, so the flows only act as
        // triggers.
        val verificationState = fragment.composerViewModel.composerState
        val balance = fragment.composerViewModel.mediaEnabledFlow
        val requestState = fragment.composerViewModel.splitModeFlow
        // Recipients are compared by the key that VerificationCollector selects, so a list change
        // that leaves that key the same does not trigger the updater.
        val recipients = fragment.composerViewModel.recipients.distinctUntilChangedBy(VerificationCollector)
        val accounts = fragment.transactionViewModel.recipientsFlow
        val fees = fragment.composerViewModel.feesInfo
        val limits = fragment.composerViewModel.limits
        val paymentState = fragment.composerViewModel.paymentState
        val transaction = fragment.transactionViewModel.screenStateFlow
        // A new TransactionComposerStateUpdater is built on each call, so every run sees the
        // latest state values.
        val updater: suspend (Array<Any?>) -> Unit = {
            TransactionComposerStateUpdater(
                fragment.composerType.isIncoming(),
                fragment.composerViewModel.composerState.value,
                fragment.transactionViewModel.screenStateFlow.value,
                fragment
            ).invoke()
        }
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
        // Launched in the view lifecycle scope, so it is cancelled together with the view.
        CombinedFlow(flows, updater).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        fragment.navigator(fragment.findNavController()).observe(fragment.composerViewModel.navigationEvents)

        // The attachment list itself is unused: each emission rebuilds the items with the current
        // note text and the real incoming flag.
        fragment.collectInLifecycle(
            { _: List<Media> ->
                TransactionComposerFragment.updateItems(fragment, fragment.composerViewModel.noteMessageState.text, fragment.composerType.isIncoming())
            },
            fragment.composerViewModel.attachmentsFlow
        )

        // supportsGroups drives both the input observer below and whether the recipient section
        // further down is set up at all.
        val groupsSupported = supportsGroups(fragment.composerType)
        fragment.collectInLifecycle(
            InputStateObserver(fragment, groupsSupported, null),
            fragment.transactionViewModel.screenStateFlow
        )

        fragment.collectInLifecycle(
            ComposerFeesStateCoroutine(fragment)::updateFeesState,
            fragment.composerViewModel.feesInfo
        )
        // The event carries only the visibility; the screen state is read as it stands when the
        // event arrives.
        fragment.collectInLifecycle(
            { visible: Boolean -> BottomPanelVisibilityUpdater(visible, fragment.transactionViewModel.screenStateFlow.value, fragment).invoke() },
            fragment.composerViewModel.bottomPanelEvents
        )

        // Without group support the content container is hidden, and none of the add-button,
        // next-button or dialog collectors are started.
        if (!supportsGroups(fragment.composerType)) {
            fragment.binding.contentContainer.visibility = View.GONE
        } else {
            // ListEmptyFlow yields whether the recipients are empty, so the value is negated: the
            // add button follows "has recipients".
            fragment.collectInLifecycle(
                { empty: Boolean -> AddButtonVisibilityFunction(!empty, fragment).invoke() },
                ListEmptyFlow(fragment.composerViewModel.recipients)
            )

            // The link composer always counts as having no recipients.
            val hasRecipients: Flow<Boolean> =
                if (fragment.composerViewModel.composerType == ComposerType.RequestWithLink) {
                    flowOf(false)
                } else {
                    RecipientsPresentFlow(fragment.composerViewModel.recipients)
                }

            // The link composer's button follows its delegate's state (the amount's limits, the
            // wallet) and the network.
            if (fragment.composerViewModel.composerType == ComposerType.RequestWithLink) {
                // Only the link composer reads nextButtonEnabledFlow directly. Every other type
                // enables the button through SendEnabledCollector, from a non-null amount, the
                // payment state through InvertedBooleanFlow and hasRecipients;
                // distinctUntilChanged passes a result on only when it differs from the previous
                // one.
                fragment.collectInLifecycle(NextButtonStateObserver(fragment)::emit, fragment.composerViewModel.nextButtonEnabledFlow)
            } else
            combine(
                NonNullMoneyFlow(fragment.composerViewModel.amountFlow),
                InvertedBooleanFlow(fragment.composerViewModel.paymentState),
                hasRecipients,
                SendEnabledCollector(null) as suspend (Money, Boolean, Boolean) -> Boolean
            ).distinctUntilChanged()
                .onEach(NextButtonEnabledUpdater(fragment, null))
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

            // Dialog events are collected only in this group-supporting branch.
            fragment.collectInLifecycle(
                DialogCancelableCollector(fragment, null) as suspend (Boolean) -> Unit,
                fragment.composerViewModel.dialogEvents
            )
        }

        // The listeners below are set for every composer type, including on views hidden above.
        fragment.binding.constraintLayout.setOnClickListener { fragment.onMenuClick(it) }
        fragment.binding.headerView.setOnClickListener { fragment.onAmountClick() }
        fragment.binding.contentContainer.setOnClickListener { fragment.onAddContactsClick() }
        fragment.binding.nameText.setOnSafeClickListener(onClick = FeesTextClickHandler(fragment))
        fragment.binding.emptyImage.setOnSafeClickListener(onClick = InfoIconClickHandler(fragment))
        // The fees popup buttons, the floating button and both action buttons all use the haptic
        // click listener with MEDIUM.
        fragment.binding.includedLayout.dismissButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            FeesPopupDismissHandler(fragment)
        )
        fragment.binding.includedLayout.learnMoreButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            FeesLearnMoreHandler(fragment)
        )
        fragment.binding.addFab.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            NextFloatingButtonClickHandler(fragment)
        )
        fragment.binding.secondaryButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            ComposerActionClickListener(fragment)
        )
        fragment.binding.primaryButton.setOnHapticClickListener(
            HapticFeedback.MEDIUM,
            ComposerRetryClickListener(fragment)
        )
        fragment.binding.bottomBar.setOnClickListener { fragment.onBottomBarClick() }
        // The bottom bar's image button (addImage): the attach dialog (library, camera, GIF).
        fragment.binding.footerText.setOnClickListener { fragment.onAttachClicked(it) }
        // The bottom bar's Add a GIF (addGif) opens the attachment sources, as the attach buttons do.
        fragment.binding.badgeText.setOnSafeClickListener(onClick = { fragment.onAttachClicked(it) })

        // A note passed in with the parameters is restored into the composer.
        if (!params.note.isNullOrEmpty()) {
            // isNullOrEmpty skips both a null and an empty note, so restoreNote runs only when
            // there is text to restore.
            fragment.composerViewModel.restoreNote()
        }
    }

}
