/*
 * Builds the Pay tab: a header and one list of transfer requests and contacts, filled from three
 * fragment-scoped view models. inject must run first, because the factory it stores is read by
 * every view model delegate and by the lazy adapters. onCreateView inflates the binding, and
 * onViewCreated then connects the avatar, adapter and swipe refresh. It also merges the contacts,
 * requests and call-to-action card flows and routes their navigation events. The tap and refresh
 * callbacks receive the fragment itself, so they can reach its internal binding, items and
 * contactsViewModel.
 */
package com.solsario.app.features.wallet.fragments

import app.ui.listitem.AutoScrollAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.wallet.callbacks.PayRefreshListener
import app.callToAction.PersonalCallToActionCardsViewModel
import app.items.CardRenderer
import com.google.firebase.messaging.g_2
import com.solsario.app.features.user.models.Account
import cards.Destination
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import app.contacts.items.ServiceSingletonC as TopContactsListItem
import app.contacts.ContactAdapterDelegate
import app.contacts.TopContactsDelegateAdapter
import app.databinding.PayListBindingBase as FragmentPayBinding
import app.di.AppComponent
import extensions.collectFlow
import app.extensions.findNavController
import extensions.navigationHandler
import app.listitems.HeaderWithSearchButtonDelegate
import app.listitems.SpacerItemDelegate
import app.listitems2.HeaderWithSearchButtonListItem
import app.listitems2.SpacerListItem
import wv.TransferRequestsDelegateAdapter
import pay.PayRequestItem as TransferRequestsListItem
import requests.TransferRequestsViewModel
import app.wallet.viewmodels.ContactsViewModel
import app.wallet.callbacks.payAccountCollector
import app.wallet.callbacks.PayAccountsCombiner
import app.wallet.callbacks.PayFlowEmitter
import app.wallet.callbacks.PayFragmentLaunchAction
import app.wallet.callbacks.PayObserverCollector
import app.wallet.callbacks.PayObserverContinuation
import app.wallet.callbacks.PayRefreshEmitter

/**
 * Pay tab: a screen header and one list that shows transfer requests and contacts,
 * each section rendered by a delegate of the [AutoScrollAdapter].
 */
class PayFragment : SolsarioBaseFragment() {

    /**
     * Set in inject. Reading it earlier, through a view model or lazy adapter, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so it is valid only between that call and the view's destruction.
     */
    internal lateinit var binding: FragmentPayBinding

    /**
     * All three view models come from the same factory and are scoped to this fragment, so they
     * survive configuration changes together.
     */
    internal val contactsViewModel: ContactsViewModel by viewModels { viewModelFactory }
    private val transferRequestsViewModel: TransferRequestsViewModel by viewModels {
        viewModelFactory
    }
    private val personalCallToActionCardsViewModel: PersonalCallToActionCardsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Lazy so that it is built on first use, after inject has set the factory it needs.
     */
    private val transferRequestsAdapter by lazy {
        TransferRequestsDelegateAdapter(
            viewModelStoreOwner = this,
            lifecycleOwner = this,
            factory = viewModelFactory,
            onRequestClick = PayTransferRequestTapReference(this),
        )
    }

    /**
     * Sections in fixed order: transfer requests, the contacts header with a search button, top
     * contacts, then a mini spacer. It is lazy because getString needs an attached context.
     */
    internal val items: List<Any> by lazy {
        buildList<Any> {
            add(TransferRequestsListItem)
            add(
                HeaderWithSearchButtonListItem(
                    getString(R.string.payTabContactsHeader),
                    showSearchButton = true,
                    searchButtonTap = PaySearchButtonTapAction(this@PayFragment),
                )
            )
            add(TopContactsListItem.INSTANCE)
            add(SpacerListItem(R.dimen.mini))
        }.toList()
    }

    override fun inject(component: AppComponent) {
        val appComponent = component
        // Must happen before anything reads viewModelFactory; see the field above.
        viewModelFactory = appComponent.buildProviderMap()

        // Resolves this dependency from the graph; the instance itself is not kept.
        appComponent.container.remoteConfigRepository.get()
    }

    /**
     * Holds one delegate per kind of list row, built from the same factory and fragment owners.
     */
    private val autoScrollAdapter by lazy {
        AutoScrollAdapter(
            transferRequestsAdapter,
            HeaderWithSearchButtonDelegate(),
            TopContactsDelegateAdapter(
                this,
                this,
                viewModelFactory,
                PayUserTapReference(this),
            ),
            SpacerItemDelegate(),
            ContactAdapterDelegate(
                PayAccountSelectReference(this),
                "ContactDelegateAdapter, PayFragment",
            ),
            CardRenderer()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The avatar is set up with this fragment and the shared factory.
        binding.screenHeader.headerBinding.avatar.setup(this, viewModelFactory)

        binding.recyclerView.adapter = autoScrollAdapter
        binding.swipeRefresh.setColorSchemeResources(R.color.colorTintPrimary)

        // onStart runs its action before the upstream flow is collected, so each section can emit
        // before its view model produces data.
        val swipeFlow = contactsViewModel.contactsList.onStart(PayRefreshEmitter<Any?>())
        val transactionsFlow = transferRequestsViewModel.requests.onStart(PayFlowEmitter<Any?>())
        // The false flag and ContactsAccessCard choose which call-to-action card stream is
        // requested. The receiver is cast so the collector accepts any value type.
        @Suppress("UNCHECKED_CAST")
        val accountsFlow3 = personalCallToActionCardsViewModel.actionCardFlow(
                false,
                CallToActionCardType.ContactsAccessCard,
            ).onStart { PayObserverCollector(this as FlowCollector<Any?>).collect() }
        // The three section flows are combined into the list shown by the adapter.
        val allFlow = g_2.m(
            swipeFlow,
            transactionsFlow,
            accountsFlow3,
        ) { contacts, requests, card ->
            @Suppress("UNCHECKED_CAST")
            PayAccountsCombiner(this).combine(contacts as List<Account>?, requests as List<*>?, card)
        }

        // The collector body is empty. Any effect comes from the lambda given when allFlow was
        // built, which runs as values arrive.
        collectFlow(allFlow) { }

        // Each account value is handed to payAccountCollector together with this fragment.
        collectFlow(contactsViewModel.account) { payAccountCollector(this, it) }

        // Navigation events from the card and contacts view models go through this fragment's nav
        // controller.
        navigationHandler(findNavController()).observeNavigation(
            personalCallToActionCardsViewModel.eventFlow,
            contactsViewModel.eventsReadOnly,
        )

        // Listeners are attached last, once the adapter and flows are in place.
        binding.screenHeader.avatarTapListener = PayFragmentLaunchAction(this)
        binding.swipeRefresh.setOnRefreshListener(PayRefreshListener(this))
    }
}
