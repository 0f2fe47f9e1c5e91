/*
 * Builds and runs the wallet home screen. onCreateView inflates the layout, starts collectors on
 * the view models and merges the transaction list, call-to-action cards, top contacts and ongoing
 * transactions into one flow handled by HomeScrollableViewBuilder. onViewCreated then wires the
 * collapsing toolbar's motion layouts and insets, the balance card, the animations, the click
 * handlers and the list adapter. Many listeners receive the fragment itself, which gives them its
 * binding and the public expandedToolbarHeight and topOffset fields. viewModelFactory must be set
 * by inject before any view model or the adapter is first read, and onDestroyView undoes the
 * layout listener and adapter attachment made in onViewCreated.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.di.AppComponent
import app.wallet.callbacks.HomeToolbarLayoutListener
import app.callToAction.PersonalCallToActionCardsViewModel
import app.wallet.callbacks.HomeAppBarOffsetListener
import app.wallet.callbacks.HomeLaunchLambda
import app.wallet.callbacks.BooleanFilteredFlow
import app.wallet.callbacks.HomeObserversCoroutine
import app.wallet.callbacks.HomeScrollableViewBuilder
import app.wallet.callbacks.homeRefreshCoroutine
import app.wallet.callbacks.HomeBalanceBinder
import app.wallet.callbacks.HomeInsetsListener
import app.wallet.callbacks.LottieReverseAnimatorListener
import app.wallet.viewmodels.HomeViewModel
import app.wallet.viewmodels.BalanceCardViewModel
import app.transactions.viewmodels.TransactionListViewModel
import app.transactions.viewmodels.GamificationViewModel
import app.contacts.viewmodels.TopContactsViewModel
import app.contacts.TopContactsDelegateAdapter
import app.listitems.HeaderWithSearchButtonDelegate
import app.listitems.NoResultsItemDelegate
import app.listitems.LoadingProgressbarDelegate
import app.listitems.ErrorDelegate
import app.listitems.SpacerItemDelegate
import app.ui.listitem.AutoScrollAdapter
import app.transactions.composer.SectionDelegate
import app.transactions.composer.TransactionListItemDelegate
import app.transactions.composer.PendingTransferItemRenderer
import app.items.ItemRowRenderer
import app.items.SectionRowRenderer
import app.items.PlainItemRenderer
import app.items.CardRenderer
import app.items.ListRowRenderer
import app.items.DetailCardRenderer
import app.items.HeaderRenderer
import app.items.FooterRenderer
import app.items.BannerRenderer
import app.items.TitleRenderer
import app.items.ItemRenderer
import shared.RefreshListener
import app.extensions.InsetsCallbackListener
import app.extensions.MotionLayoutInsetsRequester
import app.extensions.resolveColor
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.extensions.collectOnStart
import app.wallet.callbacks.HomeLogoClickListener
import app.wallet.callbacks.HomeSettingsClickListener
import ui.mapping.CornerOutlineProvider
import util.hide
import app.wallet.callbacks.HomeInviteClickListener
import app.transfer.state.TransferTarget
import views.BalanceStateCollector
import app.databinding.HomeLayoutBase

class HomeFragment : SolsarioBaseFragment() {

    /**
     * Pixel height of the expanded toolbar, read from home_toolbar_expanded in onViewCreated;
     * until then it is 0.
     */
    var expandedToolbarHeight: Int = 0

    /** The toolbar's top with the status bar inset; HomeInsetsListener writes it, the fake toolbar adds it. */
    var topOffset: Int = 0

    /**
     * Set only in inject; every viewModels delegate below and the adapter read it lazily, so
     * touching any of them before inject throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
        appComponent.container.remoteConfigRepository.get()
    }

    /**
     * Assigned in onCreateView and read by onViewCreated and onDestroyView; the first access
     * before onCreateView throws.
     */
    lateinit var binding: HomeLayoutBase

    /**
     * Each viewModels delegate creates its model on first access through viewModelFactory and
     * scopes it to this fragment, so the model survives view recreation.
     */
    val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    val walletViewModel: TransactionListViewModel by viewModels { viewModelFactory }

    /**
     * Despite its name, this holds the call-to-action cards model; its card flow feeds the
     * combined home list and its event flow feeds navigation.
     */
    private val balanceViewModel: PersonalCallToActionCardsViewModel by viewModels { viewModelFactory }

    private val topContactsViewModel: TopContactsViewModel by viewModels { viewModelFactory }

    private val bannerViewModel: GamificationViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily on first read, when onViewCreated assigns it to the RecyclerView; the single
     * instance then outlives each view, so bannerViewModel.observeLifecycle and findNavController
     * inside run only once per fragment instance.
     */
    private val adapter by lazy {
        AutoScrollAdapter(
            HeaderWithSearchButtonDelegate(),
            TopContactsDelegateAdapter(this, this, viewModelFactory, OnUserTappedReference(this)),
            SpacerItemDelegate(),
            TransactionListItemDelegate(
                false,
                OnTransactionTappedReference(this),
                bannerViewModel.observeLifecycle(this, findNavController())
            ),
            NoResultsItemDelegate(),
            LoadingProgressbarDelegate(),
            SectionDelegate(),
            ErrorDelegate(),
            CardRenderer(),
            HeaderRenderer(),
            DetailCardRenderer(),
            FooterRenderer(),
            TitleRenderer(),
            BannerRenderer(),
            ItemRenderer(),
            PlainItemRenderer(),
            PendingTransferItemRenderer(),
            SectionRowRenderer(),
            ItemRowRenderer(),
            ListRowRenderer()
        ).apply {
            onLastItemBound = ReloadHomeAction(this@HomeFragment)
        }
    }

    /**
     * Kept in a field so onDestroyView can remove the same instance; removeOnLayoutChangeListener
     * matches by identity, so a fresh object would not be removed.
     */
    private val layoutChangeListener: View.OnLayoutChangeListener = HomeToolbarLayoutListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.addOnOffsetChangedListener(
            HomeAppBarOffsetListener(this)
        )

        // Takes the inner toolbarHomeMotionLayout constraint from both the start and the end
        // constraint set of the outer MotionLayout, so the insets listener can adjust that child
        // in each state.
        val toolbarContainerMotionLayoutStart =
            binding.toolbarInclude.motionOuter
                .getConstraintSet(R.id.toolbarContainerMotionLayoutConstraintSetStart)

        val toolbarHomeMotionLayoutStart = toolbarContainerMotionLayoutStart
            .getConstraint(R.id.toolbarHomeMotionLayout)

        val toolbarContainerMotionLayoutEnd =
            binding.toolbarInclude.motionOuter
                .getConstraintSet(R.id.toolbarContainerMotionLayoutConstraintSetEnd)

        val toolbarHomeMotionLayoutEnd = toolbarContainerMotionLayoutEnd
            .getConstraint(R.id.toolbarHomeMotionLayout)

        // Both heights are pixel sizes; the expanded one is stored in the field, and the collapsed
        // one is only passed to the insets listener.
        expandedToolbarHeight = resources.getDimensionPixelSize(R.dimen.home_toolbar_expanded)
        val toolbarCollapsedHeight = resources.getDimensionPixelSize(R.dimen.toolbar_collapsed)

        binding.toolbarInclude.balanceView.addOnLayoutChangeListener(
            layoutChangeListener
        )

        // Applies window insets to the toolbar now, or as soon as it is attached
        val toolbarHomeMotionLayout = binding.toolbarInclude.motionInner
        val insetsListener = HomeInsetsListener(
            this,
            expandedToolbarHeight,
            toolbarHomeMotionLayoutStart,
            toolbarCollapsedHeight,
            toolbarHomeMotionLayoutEnd
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            toolbarHomeMotionLayout,
            InsetsCallbackListener(insetsListener)
        )
        // Insets are only dispatched to attached views, so a request made before attachment would
        // do nothing; the attach-state listener repeats the request once the view joins the
        // window.
        if (ViewCompat.isAttachedToWindow(toolbarHomeMotionLayout)) {
            toolbarHomeMotionLayout.requestApplyInsets()
        } else {
            toolbarHomeMotionLayout.addOnAttachStateChangeListener(
                MotionLayoutInsetsRequester(toolbarHomeMotionLayout, toolbarHomeMotionLayout)
            )
        }

        // Clips the inner motion layout to its outline so its children are cut to that shape.
        binding.toolbarInclude.motionInner.clipToOutline = true

        val balanceView = binding.toolbarInclude.balanceView
        // Obtained with this fragment as the store, so it shares the scope of the delegate-created
        // models above.
        val balanceCardViewModel =
            ViewModelProvider(this, viewModelFactory).get(BalanceCardViewModel::class.java)
        val lifecycleOwner = viewLifecycleOwner
        balanceView.balanceCardIndexHolder = balanceCardViewModel
        // Collected in the view lifecycle's scope, so the collection is cancelled when the view is
        // destroyed and a new one starts with the next view; each emitted card state goes to
        // BalanceStateCollector for balanceView.
        balanceCardViewModel.cardState()
            .onEach(BalanceStateCollector(balanceView))
            .launchIn(lifecycleOwner.lifecycleScope)
        // Ramadan look: video background instead of the plain card
        if (balanceCardViewModel.isRamadan) {
            val balanceBinding = balanceView.binding
            balanceBinding.card.background = null
            val videoBackground = balanceBinding.videoView
            videoBackground.visibility = View.VISIBLE
            videoBackground.setSources(R.raw.wallet_ramadan_background, null)
            videoBackground.play()
            // The radiusXLarge dimension, in pixels, rounds the video's corners through
            // CornerOutlineProvider together with clipToOutline.
            val radius = balanceView.resources.getDimension(R.dimen.radiusXLarge)
            videoBackground.outlineProvider = CornerOutlineProvider(radius)
            videoBackground.clipToOutline = true
            val textColor = resolveColor(R.color.black100, balanceView)
            balanceBinding.headerTitle.setTextColor(textColor)
            balanceBinding.forwardIcon.hide()
        }

        binding.toolbarInclude.toolbarInclude.avatar.setup(
            this@HomeFragment,
            viewModelFactory
        )

        // First read of the lazy adapter, which builds it.
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(14, this))

        binding.swipeRefresh.setColorSchemeResources(R.color.colorTintPrimary)

        val toolbarLogo = binding.toolbarInclude.toolbarInclude.backgroundAnimation
        toolbarLogo.addAnimatorListener(LottieReverseAnimatorListener(toolbarLogo))
        toolbarLogo.setOnClickListener(HomeLogoClickListener(toolbarLogo))

        val toolbarCrescentAnimation = binding.toolbarInclude.toolbarInclude.crescentAnimation
        // Checked on homeViewModel, separately from balanceCardViewModel.isRamadan above, so the
        // crescent and the video card each follow their own flag; when shown, the crescent loops
        // forever.
        if (homeViewModel.isRamadan) {
            toolbarCrescentAnimation.visibility = View.VISIBLE
            toolbarCrescentAnimation.repeatCount = LottieDrawable.INFINITE
            toolbarCrescentAnimation.playAnimation()
        }

        binding.toolbarInclude.toolbarInclude.frameLeft.setOnClickListener(
            HomeSettingsClickListener(this)
        )
        binding.toolbarInclude.balanceView.onBalanceClick = HomeLaunchLambda(this)

        binding.toolbarInclude.toolbarInclude.frameRight.setOnClickListener(
            HomeInviteClickListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = HomeLayoutBase.inflate(inflater, container, false)

        collectOnStart(HomeObserversCoroutine(this), homeViewModel.account)

        // combine emits only after each of the four flows has emitted once, then again whenever
        // any of them emits, passing the latest value of every flow to HomeScrollableViewBuilder.
        val homeItems = combine(
            walletViewModel.list,
            balanceViewModel.actionCardFlow(true),
            topContactsViewModel.contacts,
            homeViewModel.ongoingTransactions,
            HomeScrollableViewBuilder(this)
        )
        // The collector is empty: the combined flow is collected only so that the builder's
        // transform runs.
        collectOnStart({ }, homeItems)

        // The transaction list is collected a second time on its own, calling homeRefreshCoroutine
        // with this fragment for each value.
        collectOnStart({ it.homeRefreshCoroutine(this@HomeFragment) }, walletViewModel.list)

        collectOnStart(
            HomeBalanceBinder(this),
            BooleanFilteredFlow(homeViewModel.showReferralBadge)
        )

        walletViewModel.initWithListType(TransferTarget.EmptyTarget)

        // Hands both event flows to observe on a wrapper around this fragment's NavController.
        wrapNavController(findNavController()).observe(
            homeViewModel.sharedEvents,
            balanceViewModel.eventFlow
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // balanceView belongs to the view being destroyed; removing the listener stops that view
        // from calling back into this fragment.
        binding.toolbarInclude.balanceView.removeOnLayoutChangeListener(
            layoutChangeListener
        )
        // The lazy adapter outlives the view, so it is detached here; this releases the old
        // RecyclerView, which unregisters its observer from the adapter.
        binding.recyclerView.adapter = null
    }
}
