/*
 * Builds a contact's detail view as one recycler list: a profile header, send and request buttons,
 * and the transaction history with that contact. The transaction list view model is scoped to the
 * contact's account id when the view is created. Every emission of its list state rebuilds the
 * whole item list and submits it to the adapter. Binding the last item asks that view model to
 * load more. Button taps go to the detail view model, whose label is observed through the
 * navigation controller.
 */
package com.solsario.app.features.contacts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.di.AppComponent
import app.contacts.viewmodels.ContactDetailViewModel
import app.transactions.viewmodels.TransactionListViewModel
import app.transactions.viewmodels.GamificationViewModel
import app.transactions.composer.TransactionListItemDelegate
import app.transactions.composer.MessageMediaDelegate
import app.transactions.composer.SectionDelegate
import app.user.accounts.primaryDisplayNameOf
import app.ui.listitem.AutoScrollAdapter
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.listitems.HeaderDelegate
import app.listitems.HeaderWithSearchButtonDelegate
import app.listitems.NoResultsItemDelegate
import app.listitems.SpacerItemDelegate
import app.listitems.LoadingProgressbarDelegate
import app.listitems.ErrorDelegate
import app.listitems.TransactionCardDelegate
import app.listitems2.ActionButtonListItem
import app.listitems2.ActionCardListItem
import app.listitems2.HeaderListItem
import app.listitems2.HeaderWithSearchButtonListItem
import app.listitems2.NoResultsListItem
import app.listitems2.SpacerListItem
import args.ContactTransactionHistoryArgs
import app.databinding.RecyclerViewBase
import app.transfer.state.TransferTarget
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContactDetailFragment : BaseBottomSheetFragment() {

    lateinit var binding: RecyclerViewBase

    /**
     * Assigned in injectComponent; all three view model delegates read it on first access, so it
     * must be set before any of them is touched or the lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args by navArgs<ContactTransactionHistoryArgs>()

    internal val contactViewModel: TransactionListViewModel by viewModels {
        viewModelFactory
    }

    internal val actionViewModel: ContactDetailViewModel by viewModels {
        viewModelFactory
    }

    private val gamificationViewModel : GamificationViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Lazy because creating the delegates calls findNavController() and viewLifecycleOwner, which
     * need an existing view; it is first read in onViewCreated.
     * gamificationViewModel.observeLifecycle runs once, when the adapter is built.
     */
    private val adapter by lazy {
        AutoScrollAdapter(
            HeaderWithSearchButtonDelegate(),
            SpacerItemDelegate(),
            TransactionListItemDelegate(true , { findNavController() } , gamificationViewModel.observeLifecycle(this, findNavController())),
            NoResultsItemDelegate(),
            LoadingProgressbarDelegate(),
            SectionDelegate(),
            ErrorDelegate(),
            HeaderDelegate(),
            MessageMediaDelegate(viewLifecycleOwner),
            TransactionCardDelegate(),
        ).apply {
            // Reaching the end of the list triggers the next reload, so older transactions are
            // fetched as the user scrolls.
            onLastItemBound = { contactViewModel.reloadTransaction() }
        }
    }

    /**
     * Only stores the factory from the provider map; view models are created later, on first
     * access.
     */
    override fun injectComponent(appComponent: AppComponent) {
        val builder = appComponent.buildProviderMap()

        this.viewModelFactory = builder

    }

    /**
     * Both tap handlers pass the contact's account from the navigation args and leave the outcome
     * to actionViewModel.
     */
    private fun onTransactionActionLeftButtonTap() {
        actionViewModel.onPaymentActionTap(args.account)
    }

    private fun onTransactionActionRightButtonTap() {
        actionViewModel.onRequestActionTap(args.account)
    }

    /**
     * Rebuilds the full list on every call: fixed header items first, then the current list
     * state's items, then an optional empty-state item. It reads contactViewModel.list.value
     * directly, not a passed-in value.
     */
    private fun renderContent() {
        val list = buildList {


            add(SpacerListItem(R.dimen.large, 1))


            // The header shows the account name with its ziiname in the username template, while
            // the section title below uses primaryDisplayNameOf().
            add(
                HeaderListItem(
                    avatarDisplayable = args.account,
                    headerText = args.account.name ,
                    descriptionWithActionText = getString(R.string.commonUsernameTemplate, args.account.ziiname),
                    logoSizePx = resources.getDimensionPixelSize(R.dimen.avatarXXLarge)
                )
            )
            add(SpacerListItem(R.dimen.medium, 1))
            add(
                ActionCardListItem(
                    listOf(
                        ActionButtonListItem(R.string.commonSendMoney, R.drawable.ic_send, callBack = ::onTransactionActionLeftButtonTap),
                        ActionButtonListItem(R.string.commonRequestLabel, R.drawable.ic_request, callBack = ::onTransactionActionRightButtonTap),
                    )
                )
            )


            add(SpacerListItem(R.dimen.medium, 1))


            val title = getString(
                R.string.commonTransactionsWithCounterpartyTemplate,
                args.account.primaryDisplayNameOf()
            )
            add(HeaderWithSearchButtonListItem(title))


            // resolve may return null; the item is added only when it returns one.
            val state = contactViewModel.list.value
            addAll(state.listItems)

            // show empty state if no transaction
            state.resolve(
                NoResultsListItem(
                    logoResource = R.drawable.ic_drink,
                    logoSizePx = resources.getDimensionPixelSize(R.dimen.standard),
                    header = getString(R.string.transactionsEmptyStateTitle),
                    message = getString(R.string.transactionsEmptyStateMessage),
                )
            )?.let { add(it) }
        }
        (binding.recyclerView.adapter as? AutoScrollAdapter)?.submitList(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewBase.inflate(inflater, container, false)

        // Each emission redraws through renderContent. Collection starts before the adapter is
        // attached, so early renders find no AutoScrollAdapter and are skipped by the safe cast.
        contactViewModel.list
            .onEach { renderContent() }
            .launchIn(lifecycleScope)

        // Scopes the transaction list to transfers with this contact's account id.
        contactViewModel.initWithListType(TransferTarget.WithOtherUser(args.account.id))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        // Needed because renders fired before the adapter was set were dropped; this pushes the
        // current state once the adapter exists.
        renderContent()
        // The tap handlers only call into actionViewModel; its label is observed here through the
        // wrapped navigation controller.
        wrapNavController(findNavController()).observe(actionViewModel.label)

    }
}
