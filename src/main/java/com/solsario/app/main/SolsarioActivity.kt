/*
 * Runs the app's main activity. It builds the dependency component and view model factory before
 * super.onCreate, inflates a layout whose view flipper holds the navigation hosts, passcode,
 * force-upgrade and placeholder containers, and hands every incoming intent to the view model. The
 * observers started in onCreate pass the app-state, redirect, network and dynamic-feature flows to
 * handler objects that receive this activity. Redirects wait on a deferred that setupNavigation
 * completes after the root NavHostFragment is committed, so an early redirect is held until a
 * NavController exists. Activity results are offered to fragments and their children.
 */
package com.solsario.app.main

import activityresult.ActivityResultHandler as ActivityResultListener
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.common.collect.ImmutableMap
import com.solsario.app.R
import com.solsario.library.analytics.models.GENERAL_ACCESS_NOTIFICATIONS
import databinding.ActivityZiinaBinding
import app.di.ComponentFactory as ActivityComponent
import app.di.ScreenComponent as ActivityComponentImpl
import app.di.ApplicationComponent as AppComponentImpl
import app.di2.ViewModelFactory
import flowext.consume
import main.AppStateHandler
import handlers.DynamicFeatureHandler
import handlers.InactiveStateCollector
import main.UnhandledIntentsHandler
import icons.ToastIcon
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import store.keys.StoreKey
import tracking.AnalyticsTracker
import uikit.createToast
import utils.logErrorMessage
import app.main.viewmodel.SolsarioActivityViewModel as ZiinaViewModel
import app.main.viewmodel.handleIntentJob

class SolsarioActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before super.onCreate. The viewModels delegate reads it only on first
     * access of viewModel, so viewModel must not be touched before that assignment.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ActivityZiinaBinding
    lateinit var activityComponent: ActivityComponent

    val viewModel by viewModels<ZiinaViewModel> { viewModelFactory }
    val logger by Logger.lazyLogger(SolsarioActivity::class.simpleName)
    /**
     * Each index is computed on first use from the inflated binding and then cached;
     * ViewGroup.indexOfChild gives -1 if the view is not a direct child of the flipper.
     */
    val rootNavigationIndex by lazy { binding.viewFlipper.indexOfChild(binding.rootNavigationHost) }
    val onboardingNavigationIndex by lazy { binding.viewFlipper.indexOfChild(binding.onboardingNavigationHost) }
    val enterPasscodeIndex by lazy { binding.viewFlipper.indexOfChild(binding.enterPasscodeFragmentContainer) }
    val forceUpgradeIndex by lazy { binding.viewFlipper.indexOfChild(binding.forceUpgradeFragmentContainer) }
    val placeholderIndex by lazy { binding.viewFlipper.indexOfChild(binding.placeholder) }

    // Completed once the root navigation host is loaded; navigation events wait for it.
    val coroutineScope = CompletableDeferred<Unit>()
    /**
     * Created once on first use and reused; onPause cancels its toast so it does not stay on
     * screen while the activity is paused.
     */
    val noNetworkToast by lazy {
        createToast(
            this@SolsarioActivity,
            R.string.toastNoNetworkConnectionTitle,
            R.string.toastNoNetworkConnectionSubtitle,
            ToastIcon.Resource(R.drawable.ic_no_connection)
        )
    }

    //region --- 1. ACTIVITY METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws ClassCastException if the application's component is of another type.
        val applicationComponent = (application as SolsarioApplication).appComponent as AppComponentImpl
        val activityComponent = ActivityComponentImpl(applicationComponent.selfComponent)
        this.activityComponent = activityComponent
        // The factory maps only the activity view model class, so asking it for any other view
        // model class fails.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(ZiinaViewModel::class.java, activityComponent.solsarioActivityViewModel as v10.a_2<androidx.lifecycle.ViewModel>)
        )

        super.onCreate(savedInstanceState)
        binding = ActivityZiinaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Report and store a change of the system notification permission
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        val keyValueStore = viewModel.appStateRepository.store
        // A missing stored value counts as false. For example, with nothing stored and
        // notifications enabled, true != false, so the event is tracked and true is written; with
        // nothing stored and notifications disabled, nothing happens.
        if (notificationsEnabled != (keyValueStore.read(StoreKey.Typed("notificationsEnabledKey", Boolean::class)) == true)) {
            AnalyticsTracker.track(GENERAL_ACCESS_NOTIFICATIONS(notificationsEnabled))
            keyValueStore.write(StoreKey.Typed("notificationsEnabledKey", Boolean::class), notificationsEnabled)
        }

        logger.debug { "created with intent.data: ${intent.data}" }
        // Handles the launching intent. On recreation this is the intent still held by the
        // activity.
        handleIntent(intent)
        setObservers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logger.debug { "onNewIntent: $intent" }
        handleIntent(intent)
        // Clears the stored intent after handling, so getIntent() returns null instead of this
        // intent.
        setIntent(null)
    }

    override fun onPause() {
        super.onPause()
        noNetworkToast.toast.cancel()
    }

    override fun onResume() {
        super.onResume()
        logger.debug { "onResume() called" }
        // Reapplied on every resume so that content draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Offers the result to top-level fragments and then to their direct children. Because any
        // stops at the first listener that returns true, at most one listener consumes it, and
        // deeper nested fragments are never asked.
        supportFragmentManager.fragments
            .plus(supportFragmentManager.fragments.map { it.childFragmentManager.fragments }.flatten())
            .filterIsInstance<ActivityResultListener>()
            .any { it.handleActivityResult(requestCode, resultCode, data) }
    }
    //endregion

    private fun setObservers() {
        lifecycleScope.launch {
            // Suspends until the app-state flow emits once, and only then starts the full
            // collection with AppStateHandler.
            viewModel.appStateRepository.getAppStateFlow().first()
            viewModel.appStateRepository.getAppStateFlow().collect(AppStateHandler(this@SolsarioActivity))
        }

        // launchWhenResumed suspends the collector while the activity is not resumed, so navigate
        // only runs in the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.redirectState.collect { directions ->
                logger.debug { "got navigation Event, navigating to $directions" }
                // Holds each redirect until setupNavigation completes the deferred. Completion
                // happens once, so every later await returns at once.
                coroutineScope.await()
                binding.rootNavigationHost.findNavController().navigate(directions)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.noNetworkStatus.collect(InactiveStateCollector(this@SolsarioActivity))
        }

        viewModel.noNetworkState.consume(lifecycleScope, UnhandledIntentsHandler(this)::subscribeToUnhandledIntents)
        viewModel.dynamicFeatureState.consume(lifecycleScope, DynamicFeatureHandler(this))
    }

    //region --- 3. NAVIGATION Stuff

    fun loadNavigationFragment(@IdRes containerResId: Int, @NavigationRes graphResId: Int) {
        // Returns early if the container already holds a fragment, so a second call neither
        // replaces the host nor resets its graph.
        val fragment: Fragment? = supportFragmentManager.findFragmentById(containerResId)
        if (fragment != null) {
            logger.debug { "loadNavigationFragment() called. Fragment already loaded" }
            return
        }
        // A graphResId of 0 means no argument is passed, and the NavHostFragment then starts
        // without a graph. The key is the argument NavHostFragment reads for its graph id.
        val savedState: Bundle? = if (graphResId != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", graphResId) } else null
        NavHostFragment().apply {
            if (savedState != null) arguments = savedState
            // The synchronous commit makes the host attached when this returns, so
            // findNavController works right after. Allowing state loss lets the commit run after
            // onSaveInstanceState without throwing.
            supportFragmentManager.beginTransaction()
                .replace(containerResId, this)
                .setPrimaryNavigationFragment(this)
                .commitNowAllowingStateLoss()
        }
    }

    fun setupNavigation() {
        logger.debug { "loadMain: " }
        loadNavigationFragment(containerResId = binding.rootNavigationHost.id, graphResId = R.navigation.root_navigation_graph)
        // Completed only after the synchronous commit, which releases the redirects waiting on it.
        coroutineScope.complete(Unit)
    }
    //endregion

    fun handleIntent(targetIntent: Intent?) {
        with(viewModel) {
            targetIntent?.run {
                this@with.logger.debug { "onNewIntent: ${this@run}" }
                // Cancels the previous intent job so only the latest intent's handling keeps
                // running. The deep-link launch below is never cancelled this way.
                collectJob?.cancel()
                collectJob = viewModelScope.launch { handleIntentJob(this@with, this@run) }
                val deepLinksRepository = deepLinksDataRepository
                deepLinksRepository.scope.launch { deepLinksRepository.handleDeepLink(this@run) }
            }
        }
    }

    fun popAllBackStack(container: FragmentContainerView) {
        // Without a fragment in the container, findNavController would throw, so it returns
        // instead.
        if (supportFragmentManager.findFragmentById(container.id) == null) return
        val navController = container.findNavController()
        // Pops one entry at a time until only the start destination is left.
        while (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        }
    }

    fun removeFragment(@IdRes fragmentRes: Int) {
        supportFragmentManager.findFragmentById(fragmentRes)?.run {
            // Removes the fragment synchronously. A missing fragment is ignored.
            supportFragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
    }

    companion object {
        const val INDEX_DEFAULT = 0

        @JvmStatic
        fun openInBrowser(activity: SolsarioActivity, uri: Uri?) {
            uri?.also {
                // Only http and https URLs are opened; a null uri or any other scheme does
                // nothing.
                if (URLUtil.isNetworkUrl(it.toString())) {
                    val browserIntent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                    // A generic web intent resolves to the default browser
                    val dummyIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"))
                    val resolveInfo =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            activity.packageManager?.resolveActivity(
                                dummyIntent,
                                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            activity.packageManager?.resolveActivity(dummyIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        }
                    val defaultBrowserPackageName = resolveInfo?.activityInfo?.packageName
                    // Without a default browser the resolution gives the system chooser (package "android"), which
                    // cannot show the uri itself; the intent is then left to the system to resolve.
                    if (defaultBrowserPackageName != "android") browserIntent.setPackage(defaultBrowserPackageName)
                    // For example, a resolved package "com.x" pins the intent to it and starts it.
                    // "android" leaves the intent unpinned but still starts it. A null package
                    // skips setPackage and only logs. A failed start is logged, not rethrown.
                    if (defaultBrowserPackageName.isNullOrEmpty()) {
                        activity.logger.warn { "no default browser found" }
                    } else {
                        try {
                            activity.startActivity(browserIntent)
                        } catch (e: ActivityNotFoundException) {
                            logErrorMessage(e)
                        }
                    }
                }
            }
        }
    }
}
