/*
 * Builds a wallet receive screen as one list. inject supplies the view-model factory, onCreateView
 * inflates a data-bound layout, and onViewCreated wires the header avatar, swipe-to-refresh,
 * navigation driven by two event flows, and the list adapter. Screen content comes from combining
 * the receive view model's limits with a contacts-access action card flow, which
 * ReceiveScrollableViewBuilder turns into list items. The final collector does nothing itself.
 * inject must run before onViewCreated, because the view models and the adapter all read the
 * factory.
 */
package com.solsario.app.features.wallet.fragments

import app.ui.listitem.AutoScrollAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.wallet.callbacks.ReceiveAvatarCoroutine
import app.wallet.callbacks.ReceiveFlowCollectorCoroutine
import app.wallet.callbacks.ReceiveScrollableViewBuilder
import app.wallet.callbacks.ReceiveViewLaunchLambda
import app.callToAction.PersonalCallToActionCardsViewModel
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import app.contacts.viewmodels.TopContactsViewModel
import app.databinding.ListScreenBase
import app.listitems.HeaderWithSearchButtonDelegate
import app.listitems.SpacerItemDelegate
import app.listitems.TextItemDelegate
import app.extensions.LaunchWhenStartedContinuation
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.di.AppComponent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import androidx.databinding.DataBindingUtil
import listeners.ReceiveAutoScrollAdapter
import app.listitems2.SpacerListItem
import app.listitems2.TextViewListItem
import app.items.CardRenderer
import app.items.ChipRenderer
import scopes.lifecycleScope
import app.contacts.TopContactsDelegateAdapter
import app.wallet.viewmodels.ReceiveViewModel

class ReceiveFragment : SolsarioBaseFragment() {

    /**
     * Set only in inject. The three view-model delegates and the adapter read it on first access,
     * so touching any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var binding: ListScreenBase
    /**
     * Fragment-scoped view models, created lazily on first access through the injected factory.
     */
    internal val viewModel: ReceiveViewModel by viewModels { viewModelFactory }
    internal val qrViewModel: TopContactsViewModel by viewModels { viewModelFactory }
    private val cardsViewModel: PersonalCallToActionCardsViewModel by viewModels { viewModelFactory }

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
        val remoteConfigRepository = component.container.remoteConfigRepository.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager; container only supplies
        // layout params here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receive, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.screenHeader.headerBinding.avatar.setup(this, viewModelFactory)
        binding.swipeRefresh.setColorSchemeResources(R.color.colorTintPrimary)

        // The cards event flow and the receive actions flow both feed one navigation collector.
        wrapNavController(findNavController())
            .collectDestinations(cardsViewModel.eventFlow, viewModel.actionsFlow)

        binding.apply {
            screenHeader.avatarTapListener = ReceiveViewLaunchLambda(this@ReceiveFragment)
            // This is the first read of the lazy adapter, so it is built once per fragment
            // instance and reused if the view is recreated.
            recyclerView.adapter = adapter
            swipeRefresh.setOnRefreshListener(ReceiveAutoScrollAdapter(10, this@ReceiveFragment))
        }

        // Null accounts are dropped, so ReceiveAvatarCoroutine only ever receives a present
        // account.
        viewModel.account.filterNotNull().collectOnStart(
            this,
            ReceiveAvatarCoroutine(this)::invoke
        )

        // combine emits nothing until both flows have produced a value. Each onStart block runs
        // ReceiveFlowCollectorCoroutine on its collector before upstream collection begins. The
        // empty collector means all screen work happens inside buildScrollableView.
        combine(
            viewModel.limits.onStart { ReceiveFlowCollectorCoroutine()(this) },
            cardsViewModel.actionCardFlow(false, CallToActionCardType.ContactsAccessCard)
                .onStart { ReceiveFlowCollectorCoroutine()(this) },
            ReceiveScrollableViewBuilder(this)::buildScrollableView
        ).collectOnStart(this) { }

        // This runs once per view creation, once the view is RESUMED: the navigation collector of
        // actionsFlow starts at ON_RESUME and the actions flow keeps no event for a later collector.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.onStart()
        }
    }

    /**
     * Built once per fragment instance on first read and holds a single small spacer.
     */
    internal val spacingItems by lazy {
        buildList {
            add(SpacerListItem(R.dimen.small, 1))
        }
    }

    /**
     * Holds a title, then a subtitle with zero vertical padding, then a tiny spacer. It is typed
     * Any so the mixed item classes fit in one list.
     */
    internal val paidCardItems by lazy {
        buildList<Any> {
            add(
                TextViewListItem(
                    stringRes = R.string.getPaidCardTitle,
                    style = 4,
                    colorRes = R.color.colorLabelPrimary
                )
            )
            add(
                TextViewListItem(
                    stringRes = R.string.getPaidCardSubtitle,
                    style = 8,
                    verticalPaddingRes = R.dimen.zero,
                    colorRes = R.color.colorLabelSecondary
                )
            )
            add(SpacerListItem(R.dimen.tiny, 1))
        }
    }

    /**
     * TopContactsDelegateAdapter receives the fragment twice, the factory and a
     * ReceiveUserTapAction bound to this fragment.
     */
    private val adapter by lazy {
        AutoScrollAdapter(
            ChipRenderer(),
            HeaderWithSearchButtonDelegate(),
            TopContactsDelegateAdapter(
                this,
                this,
                viewModelFactory,
                ReceiveUserTapAction(this)
            ),
            CardRenderer(),
            SpacerItemDelegate(),
            TextItemDelegate()
        )
    }

    companion object {
        internal const val DEFAULT_POSITION = 0
    }

}
