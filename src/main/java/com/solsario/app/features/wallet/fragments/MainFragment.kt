/*
 * Hosts a bottom navigation bar over a nested navigation host and switches between a personal
 * layout and a business layout. The wallet view model lives in this fragment's own store, and the
 * tab view model lives in the activity's store. Both are built by the factory set in inject, which
 * must run before either one is read. In onViewCreated, NavDirections from the wallet state go to
 * a wrapped navigation controller. Each business-account value rebuilds the graph, the menu, the
 * insets padding and the tab icons, and selected-tab events from the shared view model pick a menu
 * item.
 */
package com.solsario.app.features.wallet.fragments

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.wallet.callbacks.BottomNavAnalyticsListener
import app.wallet.callbacks.BottomNavInsetsHandler
import app.wallet.callbacks.InsetsListenerAdapter
import app.wallet.callbacks.TabNotFoundMessage
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.BottomNavBinding
import app.di.AppComponent
import app.extensions.applyNavigationInsets
import app.extensions.collectOnResume
import app.extensions.findNavController
import app.extensions.wrapNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import androidx.navigation.NavDirections
import logging.TaggedLogger
import tabs.CurrentTab
import app.wallet.viewmodels.MainViewModel
import app.wallet.viewmodels.TabNavigationViewModel

class MainFragment:SolsarioBaseFragment() {

    /**
     * Assigned only in inject; both view-model lazies read it on first access, so touching either
     * view model before inject throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: BottomNavBinding

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("MainFragment")
    /**
     * The owner lazy casts this fragment to ViewModelStoreOwner, and the store and extras are read
     * from it on first access, so this view model is kept in the fragment's own store. NONE means
     * the owner lazy is unsynchronized.
     */
    private val walletViewModel: MainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelStoreOwnerProvider(FragmentProvider(this))
    ).let { owner ->
        createViewModelLazy(
            MainViewModel::class,
            OwnerViewModelStoreProvider(owner),
            OwnerCreationExtrasProvider(owner)
        ) { viewModelFactory }
    }
    /**
     * Scoped to the activity's store, so any other fragment that asks the same activity store for
     * TabNavigationViewModel gets this same instance.
     */
    private val navigationViewModel: TabNavigationViewModel by createViewModelLazy(
        TabNavigationViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityCreationExtrasProvider(this)
    ) { viewModelFactory }


    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = BottomNavBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val wrappedNavController  = wrapNavController(navController)
        // Only NavDirections values from the wallet state reach the wrapped controller; all other
        // state types are dropped here.
        wrappedNavController.collectDestinations(walletViewModel.state.filterIsInstance<NavDirections>())


        val businessAccountFlow : Flow<Boolean> = walletViewModel.businessAccountFlow
        // Every step in this block must be safe to repeat for the same value: the graph is
        // replaced, menu additions are guarded, and the analytics listener is removed before it is
        // added.
        businessAccountFlow.collectOnResume(this){isBusiness->

            logger.d(null, BusinessTabLogMessage(isBusiness))

            // The unchecked cast throws if the child with this id is missing or is not a
            // NavHostFragment.
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.mainNavigationHost) as NavHostFragment
            // Shadows the outer controller; this one belongs to the nested host and drives the
            // bottom bar.
            val navController = navHostFragment.navController

            val graphInflater = navController.navInflater

            val navGraph = graphInflater.inflate(R.navigation.main_navigation_graph).apply {
                // For example, isBusiness = true makes the graph open at businessFragment; false
                // opens it at homeFragment.
                setStartDestination(if (isBusiness) R.id.businessFragment else R.id.homeFragment)
            }
            // Setting a new graph with an empty bundle restarts navigation at the chosen start
            // destination with no arguments.
            navController.setGraph(
                navGraph,
                bundleOf()
            )


            binding.bottomNavigation.apply {
                if (isBusiness) {
                    menu.removeItem(R.id.homeFragment)
                    menu.removeItem(R.id.payFragment)
                    menu.removeItem(R.id.receiveFragment)

                    // Order 3 decides where the business item sits among the remaining items.
                    // Added once: each resume collects again (the menu holds at most five items).
                    if (menu.findItem(R.id.businessFragment) == null) menu.add(Menu.NONE, R.id.businessFragment, 3, R.string.tabBarBusinessTabLabel)
                        .apply {
                            // The business item is created with a single static icon;
                            // setupBusinessTab later replaces it with a checked/unchecked pair.
                            setIcon(R.drawable.ic_business)
                        }

                    visibility = View.GONE // Hide bottom nav for business accounts

                } else if (menu.findItem(R.id.businessFragment) != null) {
                    // Back from a business account: the layout's own items return and the bar shows.
                    menu.clear()
                    // Restores the layout's own items from the menu resource, which drops the
                    // business item added above.
                    inflateMenu(R.menu.main_bottom_navigation)
                    visibility = View.VISIBLE
                }


                // Runs after the menu edits, so item clicks and checked states are wired for the
                // items that exist now.
                setupWithNavController(navController)


                // setup navigation over window insets (like keyboard & navigation bar)
                binding.bottomNavigation.let {
                    // Clears the previous insets handler, so a handler with padding from an older
                    // width does not run before the new one is installed.
                    ViewCompat.setOnApplyWindowInsetsListener(it, null)
                }

                // Deferred until layout, because width is only meaningful after it; the block runs
                // at once if the bar is already laid out.
                doOnLayout {
                    val dimensRes = when (isBusiness) {
                        true -> R.dimen.bottom_navigation_size_four_items
                        false -> R.dimen.xxxxLarge
                    }
                    // Centres the items: width 1080 px and a 840 px dimension give (1080 - 840) /
                    // 2 = 120 px on each side. A dimension wider than the bar clamps to 0.
                    val halfRemainingWidth =
                        maxOf((width - this@MainFragment.resources.getDimensionPixelSize(dimensRes)) / 2, 0)
                    val padding = Insets.of(halfRemainingWidth, 0, halfRemainingWidth, 0)

                    binding.bottomNavigation.applyNavigationInsets(padding)

                    val insetsHandler = BottomNavInsetsHandler(binding.bottomNavigation, padding)
                    ViewCompat.setOnApplyWindowInsetsListener(
                        binding.bottomNavigation,
                        InsetsListenerAdapter(insetsHandler)
                    )
                    // Applies the current root insets at once, instead of waiting for the next
                    // insets dispatch to reach the new handler.
                    insetsHandler
                        .invoke(WindowInsetsCompat.toWindowInsetsCompat(binding.bottomNavigation.rootWindowInsets))
                    // setupHomeTab also sets the bar-wide icon size and colours, so it runs in
                    // both branches. For a removed home item, the as? cast and ?. calls in
                    // setTabIcon leave nothing to change.
                    if (isBusiness) {
                        setupHomeTab()
                        setupBusinessTab()
                    } else {
                        setupHomeTab()
                    }
                }

                // Removing before adding keeps exactly one registration of this listener across
                // repeated emissions.
                navController.removeOnDestinationChangedListener(BottomNavAnalyticsListener)
                navController.addOnDestinationChangedListener(BottomNavAnalyticsListener)

            }
        }

        // change bottom tab on event
        navigationViewModel.selectedTab.collectOnResume(this) { currentTab: CurrentTab ->
            when (currentTab) {
                // Tab ids match the menu item ids. In business mode, HOME, PAY and RECEIVE have no
                // menu item, so selectTab only logs.
                CurrentTab.HOME -> selectTab(R.id.homeFragment)
                CurrentTab.PAY -> selectTab(R.id.payFragment)
                CurrentTab.RECEIVE -> selectTab(R.id.receiveFragment)
                CurrentTab.BUSINESS -> selectTab(R.id.businessFragment)
            }
        }

    }

    private fun selectTab(@IdRes tabId: Int) {

        val navigationBarItemView = binding.bottomNavigation.menu.findItem(tabId)

        if (navigationBarItemView != null) {
            // Setting selectedItemId acts like a tap, so setupWithNavController turns it into
            // navigation to that destination.
            binding.bottomNavigation.selectedItemId = tabId
        } else {
            logger.d(null, TabNotFoundMessage)
        }
    }

    /**
     * Builds a two-state icon: -state_checked matches an unchecked item and state_checked matches
     * a checked one, so the drawable swaps as selection changes.
     */
    @SuppressLint("RestrictedApi")
    private fun setTabIcon(unselected: Drawable?, selected: Drawable?, it: Int) {
        val state = StateListDrawable().apply {
            val stateUnchecked = -android.R.attr.state_checked
            addState(intArrayOf(stateUnchecked), unselected)

            val stateChecked = android.R.attr.state_checked
            addState(intArrayOf(stateChecked), selected)
        }

        val menuView =
            binding.bottomNavigation.menuView as BottomNavigationMenuView
        // throws IllegalArgumentException for View.NO_ID
        val itemView = menuView.findItemView(it)
        (itemView as? BottomNavigationItemView)?.setIconTintList(null)
        binding.bottomNavigation.menu.findItem(it)?.setIcon(state)

    }


    /**
     * Sets icon size and colour selectors for the whole bar, then gives the home item a pair of
     * icons with the same drawable in both states.
     */
    private fun setupHomeTab() {
        binding.bottomNavigation.setItemIconSizeRes(R.dimen.standard)
        val selectorFocused = ContextCompat.getColorStateList(requireContext(), R.color.selector_color_label)
        binding.bottomNavigation.itemIconTintList = selectorFocused
        binding.bottomNavigation.itemTextColor = selectorFocused


        // mutate lets the secondary tint apply to this copy alone, leaving the selected home
        // drawable untinted.
        setTabIcon(unselected = ContextCompat.getDrawable(requireContext(), R.drawable.ic_home)?.mutate()?.apply {
            setTint(
                requireContext().getColor(
                    R.color.colorLabelSecondary
                )
            )
        },selected = ContextCompat.getDrawable(requireContext(), R.drawable.ic_home),R.id.homeFragment)
    }

    /**
     * The business item uses separate drawables per state, tinted secondary when unchecked and
     * primary when checked.
     */
    private fun setupBusinessTab() {
        setTabIcon(
            unselected = ContextCompat.getDrawable(requireContext(), R.drawable.ic_business)?.apply {
                setTint(
                    requireContext().getColor(
                        R.color.colorLabelSecondary
                    )
                )
            },
            selected = ContextCompat.getDrawable(requireContext(), R.drawable.ic_business_selected)?.apply {
                setTint(
                    requireContext().getColor(
                        R.color.colorTintPrimary
                    )
                )
            },
            it = R.id.businessFragment
        )
    }

    override fun inject(appComponent: AppComponent) {
        // Must run before walletViewModel or navigationViewModel is first read, since their
        // factory lambdas return this field.
        viewModelFactory = appComponent.buildProviderMap()
    }
}
