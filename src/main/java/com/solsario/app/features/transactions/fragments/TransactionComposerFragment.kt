/*
 * Hosts a bottom-sheet composer for sending, requesting or approving money, and builds its list
 * from the navigation arguments and three view models obtained through an injected factory.
 * onCreateView picks the composer type, then either loads an external request, follows a payment
 * link, or seeds an initial TransactionParameters from the arguments; every non-null state is then
 * handed to InitViewModelsCoroutine. The lazy delegates and formatters read viewLifecycleOwner and
 * composerType, so they must first be read after the view exists and the type is set. updateItems
 * in the companion rebuilds the recycler rows from the current view-model values and submits them
 * to the adapter.
 */
package com.solsario.app.features.transactions.fragments

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import com.solsario.app.features.transactions.exceptions.BadUrlException
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.Media
import com.solsario.library.analytics.models.INVOICE_ADD_ATTACHMENT
import com.solsario.library.analytics.models.INVOICE_OPENED
import com.solsario.library.analytics.models.PAYMENT_ADD_ATTACHMENT
import com.solsario.library.analytics.models.REQUEST_ADD_ATTACHMENT
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money

import activityresult.ActivityResultHandler
import adapter.DelegationAdapter
import adapter.TypedListItem
import analytics.Analytics
import app.choice.Choice
import app.transactions.ui2.BusinessVerifyCardTapAdapter
import app.transactions.ui2.InitViewModelsCoroutine
import app.transactions.ui2.TransactionComposerFragmentArgs
import app.transactions.composer.AmountComposerDelegate
import app.transactions.composer.AttachmentsDelegateAdapter
import app.transactions.composer.ReferralItemRenderer
import app.transactions.items.BecomeVerifiedActionCardListItem
import app.transactions.items.MediaType
import app.transactions.items.NoneValue
import app.transactions.items.TransactionComposerEnterAmountListItem
import app.transactions.items.TransactionParameters
import app.transaction.fees.isIncoming
import app.contacts.ContactAdapterDelegate
import app.contacts.ContactsHeaderDelegate
import app.contacts.items.ContactsHeaderListItem
import app.contacts.TopContactsDelegateAdapter
import app.databinding.MainScreenBindingBase as TransactionComposerFragmentBinding
import app.di.AppComponent
import elderio.reportException
import analytics.events.ImageContent
import app.extensions.collectOnStart
import app.extensions.hideKeyboard
import app.invite.InviteListBuilder
import app.ui.listitem.AutoScrollAdapter
import app.listitems.EditTextDelegate
import app.listitems.ErrorDelegate
import app.listitems.LoadingProgressbarDelegate
import app.listitems.NoResultsItemDelegate
import app.listitems.SpacerItemDelegate
import app.listitems.TextItemDelegate
import app.listitems2.EditTextListItem
import app.listitems2.SpacerListItem
import app.listitems2.TextViewListItem
import logging.TaggedLogger
import app.contacts.viewmodels.RecipientSelectorViewModel
import spacers.KeyboardSpacer
import analytics.AnalyticsTracker as EventTracker
import app.signup.states.Unverified
import app.signup.states.VerificationFailed
import app.transactions.viewmodels.BusinessVerificationViewModel
import app.transactions.viewmodels.ExternalRequestComposerViewModel
import app.transactions.viewmodels.getPaymentLink
import app.transactions.viewmodels.initializePaymentLinkId
import app.transactions.viewmodels.paymentLinkFlow
import app.transactions.viewmodels.requestFileUpload
import app.transactions.viewmodels.requestPayment

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import java.io.File

class TransactionComposerFragment : BaseBottomSheetFragment(), ActivityResultHandler {
    /**
     * Set only in injectComponent; each viewModels delegate below reads it on first access, so
     * injection must run before any view model is touched.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analytics: Analytics

    lateinit var mediaSelectorDelegate: MediaSelectorFragment

    internal val logger = TaggedLogger.LoggerComposables.lazyLogger("transaction_composer_fragment")
    lateinit var binding: TransactionComposerFragmentBinding
    /**
     * All three view models come from the same factory and are scoped to this fragment, so they
     * outlive the view and survive recreation of it.
     */
    val composerViewModel by viewModels<BusinessVerificationViewModel> {
        viewModelFactory
    }
    val transactionViewModel by viewModels<RecipientSelectorViewModel> {
        viewModelFactory
    }

    internal val attachmentViewModel by viewModels<ExternalRequestComposerViewModel> {
        viewModelFactory
    }

    private val navArgs: TransactionComposerFragmentArgs by navArgs()
    internal val blockDelegate = EditTextDelegate()

    /**
     * Caps the note field at 64 characters; the same filter instance is reused each time
     * updateItems rebuilds the note row.
     */
    private val noteLengthFilter = InputFilter.LengthFilter(64)

    private val noteChangeHandler = lazy {
        NoteMessageUpdater(this)
    }

    /**
     * Lazy because it reads viewLifecycleOwner, which only exists once the view is created; the
     * delegate is built once and then kept. The amountField argument receives the number of
     * selected recipients, recomputed on each recipients emission.
     */
    internal val headerAdapter = lazy {
        val amountText = composerViewModel.moneyPerUserAmountFlow
        val mediaCount = transactionViewModel.recipientsFlow.map { recipients -> recipients.size }
        val splitMode = composerViewModel.splitModeFlow
        AmountComposerDelegate(
            moneyPerUserAmountFlow = amountText,
            amountField = mediaCount,
            parentLifecycleOwner = viewLifecycleOwner,
            composerType = composerViewModel.composerType,
            multiUserTypeFlow = splitMode,
            onSubmit = PaymentDelegateCallback(this),
            onTextChanged = AmountChangedReference(composerViewModel),
            amountStateFlow = composerViewModel.verificationStatusFlow,
            verificationStatusFlow = composerViewModel.paymentStateFlow
        )
    }

    /**
     * Picks the caption builder once, from the composer type current at first use; a later change
     * to composerType does not swap the function. The when lists every ComposerType case, so it
     * has no fallback branch.
     */
    private val amountFormatter = lazy {
        when (composerType) {
            is ComposerType.Send,
            is ComposerType.Approval,
            is ComposerType.InvoicePayment,
            is ComposerType.Transfer,
            -> {
                SendingHeaderFunction(this)
            }

            ComposerType.Request -> {
                RequestHeaderFunction(this)
            }

            ComposerType.RequestWithLink -> {
                AmountDescriptionFunction(this)
            }
        }
    }
    /**
     * Kept as its own lazy so adapterDelegates registers this same instance rather than a second
     * header delegate.
     */
    internal val contactDelegate = lazy {
        ContactsHeaderDelegate(
            transactionViewModel,
            lifecycleOwner = viewLifecycleOwner
        )
    }
    /**
     * Registers one delegate per row type that updateItems can emit. blockDelegate is a shared
     * field while a second EditTextDelegate is created here, so the adapter holds two separate
     * text delegates. Adding attachments is allowed only when composerType.isIncoming() holds at
     * the time the adapter is first built.
     */
    internal val adapterDelegates = lazy {
        AutoScrollAdapter(
            TextItemDelegate(),
            headerAdapter.value,
            blockDelegate,
            EditTextDelegate(),
            SpacerItemDelegate(),
            AttachmentsDelegateAdapter(
                attachments = composerViewModel.attachmentsFlow,
                scope = viewLifecycleOwner.lifecycleScope,
                onAddButtonClick = ComposerViewClickHandler(this),
                onMediaTapped = ComposerMediaSelectedHandler(this),
                canAddMore = composerType.isIncoming()
            ),
            TopContactsDelegateAdapter(
                viewModelStoreOwner = this,
                lifecycleOwner = viewLifecycleOwner,
                factory = viewModelFactory,
                onAccountSelected = ComposerAccountSelectedHandler(this),
                selectorViewModel = transactionViewModel
            ),
            ContactAdapterDelegate(
                ComposerAccountRemovedHandler(this),
                "ContactDelegateAdapter, TransactionComposer"
            ),
            ErrorDelegate(),
            LoadingProgressbarDelegate(),
            NoResultsItemDelegate(),
            contactDelegate.value,
            ReferralItemRenderer()
        )
    }

    /**
     * Supplies the rows for every screen state other than FirstChoice and ThirdChoice in
     * updateItems; it needs requireContext(), so it must not be read before the fragment is
     * attached.
     */
    private val searchResultAdapter = lazy {
        InviteListBuilder(
            transactionViewModel,
            requireContext()
        )
    }

    /**
     * Fills the factory and analytics fields that the view-model delegates depend on; it has to
     * run before onCreateView.
     */
    override fun injectComponent(component: AppComponent) {
        val appComponent: AppComponent = component
        viewModelFactory = appComponent.buildProviderMap()
        analytics = EventTracker
    }

    /**
     * Claims only request code 1145 and returns false for any other code so that other handlers
     * can take it. The payment result is processed asynchronously, so true is returned before
     * processing finishes.
     */
    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean = when (requestCode) {
        1145 -> {
            handlePaymentResult(requestCode, resultCode, data)
            true
        }

        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransactionComposerFragmentBinding.inflate(inflater, container, false)

        val args = navArgs
        // A missing composer type in the arguments falls back to Send; composerType and everything
        // derived from it read this value.
        attachmentViewModel.composerType = args.composerType ?: ComposerType.Send

        val externalRequestId = args.externalRequestId
        val user = args.user
        when {
            // An external request id without a user is treated as a malformed link: the exception
            // is reported and the state is reset to an empty TransactionParameters instead of
            // being loaded.
            !externalRequestId.isNullOrEmpty() -> {
                when {
                    user == null -> {
                        reportException(BadUrlException())

                        val initialState = TransactionParameters()
                        attachmentViewModel.mutableStateFlow.value = initialState
                    }

                    else -> {
                        EventTracker.track(INVOICE_OPENED)
                        // These two coroutines run independently in the view model's scope, so
                        // neither waits for the other and both continue if the view is destroyed.
                        attachmentViewModel.viewModelScope.launch {
                            attachmentViewModel.initializePaymentLinkId()
                        }
                        attachmentViewModel.viewModelScope.launch {
                            attachmentViewModel.requestPayment(user, externalRequestId)
                        }
                    }
                }
            }

            else -> {
                when {
                    // A user without an external request id takes the payment-link path; no
                    // initial state is seeded here, so the state can only come from the view
                    // model's own calls.
                    !user.isNullOrEmpty() -> {
                        // Every emission of paymentLinkFlow triggers another getPaymentLink call
                        // for as long as the view is alive.
                        attachmentViewModel.paymentLinkFlow
                            .onEach { paymentLink ->
                                attachmentViewModel.getPaymentLink(paymentLink, args)
                            }
                            .launchIn(viewLifecycleOwner.lifecycleScope)

                        attachmentViewModel.viewModelScope.launch {
                            attachmentViewModel.requestFileUpload(args)
                        }
                    }

                    else -> {
                        val accounts = args.accounts?.toList()
                        // Parses the string amount as AED and treats zero as absent, falling back
                        // to args.amount. For example "12.50" gives 12.50 AED, while "0" parses to
                        // zero, becomes null, and args.amount is used instead.
                        val amount = args.amountString?.let { amountString ->
                            val moneyObject = Money.parse(
                                string = amountString,
                                currencyCode = CurrencyCode.AED
                            )

                            if (moneyObject.isZero()) {
                                null
                            } else moneyObject
                        } ?: args.amount

                        val medias = args.medias?.toList() ?: emptyList()
                        // Recipient search is turned off for invoice links and approvals, and set
                        // to add-to-list otherwise. This compares the raw argument, so a missing
                        // composer type still gets ADD_TO_LIST.
                        val searchPurpose =
                            if (args.composerType == ComposerType.RequestWithLink ||
                                args.composerType is ComposerType.Approval
                            ) {
                                null
                            } else {
                                SearchPurpose.ADD_TO_LIST
                            }

                        val initialState = TransactionParameters(
                            accounts = accounts,
                            composerType = attachmentViewModel.composerType,
                            amount = amount,
                            note = args.note,
                            medias = medias,
                            searchPurpose = searchPurpose
                        )

                        attachmentViewModel.mutableStateFlow.value = initialState
                    }
                }
            }
        }

        // The null filter means the empty initial state of the view model is never passed to
        // InitViewModelsCoroutine; only states set above or produced by the view model reach it.
        collectOnStart(
            InitViewModelsCoroutine(this)::invoke,
            attachmentViewModel.stateFlow.filterNotNull()
        )
        return binding.root
    }

    /**
     * The request code is passed through unchanged; it runs in the view model's scope so the
     * result is still processed if the view goes away first.
     */
    private fun handlePaymentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        composerViewModel.viewModelScope.launch {
            composerViewModel.processPaymentResult(
                requestCode,
                resultCode,
                data
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The media selector is the child fragment inside fragmentContainer, so it is only
        // available once the view is created, which is why this wiring lives here and not in
        // onCreateView.
        mediaSelectorDelegate = binding.fragmentContainer.getFragment()
        mediaSelectorDelegate.cropOptions = null
        // Each picked file is appended as an IMAGE by assigning a new list to mediaState, leaving
        // earlier attachments in place.
        mediaSelectorDelegate.onFileSelected = { file: File ->
            val mediaList = composerViewModel.attachmentDelegate.mediaState
            mediaList.value = mediaList.value + Media(MediaType.IMAGE, file.toUri(), null)
        }
    }

    /**
     * The given visibility applies to the four content views, while the shimmer is always hidden
     * whatever value is passed.
     */
    fun setContentVisibility(visibility: Int) {
        binding.captionText.setVisibility(visibility);
        binding.nameText.setVisibility(visibility);
        binding.emptyImage.setVisibility(visibility);
        binding.bottomBar2.setVisibility(visibility);
        binding.shimmerLayout.visibility = View.GONE;
    }

    /**
     * Reads the view model on every access; before onCreateView assigns it, this returns whatever
     * value the view model started with.
     */
    val composerType: ComposerType
        get() {
            return attachmentViewModel.composerType
        }

    /**
     * Only Approval, Send, RequestWithLink and Request send an analytics event; Transfer and
     * InvoicePayment skip tracking but still open the picker.
     */
    fun onAttachClicked(view: View) {
        val composeryType = composerType

        val approvalAttachment = composeryType is ComposerType.Approval

        when {
            approvalAttachment
                    || composeryType == ComposerType.Send -> {
                EventTracker.track((PAYMENT_ADD_ATTACHMENT(ImageContent.INSTANCE)))
            }

            composeryType == ComposerType.RequestWithLink -> {
                EventTracker.track(INVOICE_ADD_ATTACHMENT(ImageContent.INSTANCE))
            }

            composeryType == ComposerType.Request -> {
                EventTracker.track(REQUEST_ADD_ATTACHMENT(ImageContent.INSTANCE))
            }
        }

        // The keyboard is hidden before the image-source dialog opens.
        requireContext().hideKeyboard(view)
        // replaceExistingGif is true when any current attachment is a GIF, so the picker is told a
        // GIF is already attached.
        MediaSelectorFragment.showImageSourceDialog(
            mediaSelectorDelegate,
            getString(R.string.transactionFlowImageSelectorDialogTitle),
            replaceExistingGif = composerViewModel.attachmentsFlow.value.any {
                it.type == MediaType.GIF
            }
        )
    }

    companion object {
        public const val DEFAULT_INDEX: Int = 0


        /**
         * Rebuilds the whole row list from the current values of the view models instead of
         * applying a diff, so any caller may invoke it after any state change. isIncoming is
         * supplied by the caller and only gates the verification card; the note and header rows
         * use composerType.isIncoming() instead.
         */
        @JvmStatic
        fun updateItems(
            fragment: TransactionComposerFragment,
            noteContent: String?,
            isIncoming: Boolean
        ) {
            val list: List<TypedListItem> = when (fragment.transactionViewModel.screenStateFlow.value) {
                // FirstChoice and ThirdChoice show the composer body; any other screen state shows
                // search results.
                Choice.FirstChoice.INSTANCE, Choice.ThirdChoice.INSTANCE -> {
                    val items = ArrayList<TypedListItem>()

                    val recipients = fragment.transactionViewModel
                        .recipientsFlow
                        .value

                    val numberOfRecipients = recipients.size

                    val splitMode = fragment.composerViewModel
                        .splitModeFlow
                        .value

                    items += SpacerListItem(R.dimen.small, 1)
                    // The caption text depends on the recipient count and split mode, for example
                    // three recipients in one split mode versus the other, and is produced by the
                    // function chosen in amountFormatter.
                    items += TextViewListItem(
                        fragment.amountFormatter.value.invoke(numberOfRecipients, splitMode),
                        7,
                        horizontalPaddingRes = R.dimen.standard,
                        colorRes = R.color.colorLabelSecondary
                    )

                    // With no amount entered yet, the entry row shows zero rather than being left
                    // out.
                    val amount = fragment.composerViewModel
                        .amountFlow
                        .value
                        ?: Money.zero

                    items += TransactionComposerEnterAmountListItem(
                        amount,
                        numberOfRecipients
                    )

                    val composerViewModel = fragment.composerViewModel
                    val tradeLicenseStatus = composerViewModel.tradeLicenseStatus

                    // The verification card is only offered for invoices while the trade licence is not verified
                    val showBecomeVerifiedCard = composerViewModel.composerType == ComposerType.RequestWithLink &&
                            (tradeLicenseStatus?.verificationStatus == Unverified ||
                                    tradeLicenseStatus?.verificationStatus == VerificationFailed) &&
                            isIncoming

                    if (showBecomeVerifiedCard) {
                        val tradeLicenseParams = TradeLicenseParams(
                            tradeLicenseStatus?.operationId ?: "",
                            tradeLicenseStatus?.fallbackUrl ?: ""
                        )

                        items += BecomeVerifiedActionCardListItem(
                            tradeLicenseParams,
                            onCardTapped = BusinessVerifyCardTapAdapter(
                                fragment.composerViewModel
                            )
                        )
                    }

                    // The note block appears only while media is enabled. Outgoing composers label
                    // it with the attachment-button note text and incoming ones with the note
                    // header.
                    if (fragment.composerViewModel.mediaEnabledFlow.value) {
                        items += SpacerListItem(R.dimen.standard, 1)
                        val headerResId =
                            if (!fragment.composerType.isIncoming()) R.string.transactionFlowAttachmentButtonNote
                            else R.string.transactionFlowNoteHeader

                        items += TextViewListItem(
                            headerResId,
                            7,
                            colorRes = R.color.colorLabelSecondary
                        )

                        // The row shows noteContent, is limited by the 64-character filter,
                        // reports edits through the shared change handler, and can only be edited
                        // for incoming composer types.
                        items += EditTextListItem(
                            null,
                            -1,
                            -2,
                            R.dimen.standard,
                            R.dimen.tiny,
                            6,
                            null,
                            noteContent,
                            82000,
                            6,
                            inputFilter = fragment.noteLengthFilter,
                            onTextChanged = fragment.noteChangeHandler.value,
                            editable = fragment.composerType.isIncoming()
                        )
                    }

                    val hasAttachments = fragment.composerViewModel
                        .attachmentsFlow
                        .value
                        .isNotEmpty()

                    // The attachments block, made of a spacer, a header, another spacer and the
                    // NoneValue row, is added only when at least one attachment exists.
                    if (hasAttachments) {
                        items.add(SpacerListItem(R.dimen.medium, 1))

                        items.add(
                            TextViewListItem(
                                R.string.transactionFlowAttachmentsBlockHeader,
                                7,
                                colorRes = R.color.colorLabelSecondary
                            )
                        )

                        items.add(SpacerListItem(R.dimen.tiny, 1))
                        items.add(NoneValue.INSTANCE)
                    }

                    items.toList()
                }

                else -> fragment.searchResultAdapter.value.buildItems() // Choice.SecondChoice
            }

            // The recipients header (chips, search field) leads; KeyboardSpacer is always the last item.
            val newItems = listOf(ContactsHeaderListItem) + list + KeyboardSpacer

            (fragment.binding.recyclerView.adapter as? DelegationAdapter)?.submitList(newItems)
        }
    }
}
