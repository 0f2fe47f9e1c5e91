package main

import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.solsario.app.R
import com.solsario.app.main.SolsarioActivity
import com.solsario.app.main.states.AppState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Picks which flipper child is shown and prepares the matching navigation host for each app state.
 */
class AppStateHandler(private val activity: SolsarioActivity) : FlowCollector<AppState> {
    override suspend fun emit(value: AppState) {
        activity.logger.debug(null, AppStateMessage(value))

        when (value) {
            AppState.STATE_ACTIVE -> {
                activity.logger.debug(null, ShowMainScreenMessage)

                // Navigation is set up before the root view is shown.
                activity.setupNavigation()

                activity.binding.viewFlipper.displayedChild = activity.rootNavigationIndex

                // The onboarding stack is cleared and its fragment removed after switching, so no
                // onboarding screens stay behind the main screen.
                activity.popAllBackStack(activity.binding.onboardingNavigationHost)

                activity.removeFragment(fragmentRes = activity.binding.onboardingNavigationHost.id)
            }

            AppState.STATE_STARTING -> {
                // Show placeholder initially!
                activity.binding.viewFlipper.displayedChild = activity.placeholderIndex
            }

            AppState.STATE_ONBOARDING -> {
                // Root stack and fragment go first, so the main graph doesn't persist under
                // onboarding.
                activity.logger.debug(null, UnloadMainMessage)

                // Remove any main navigation
                // from the stack during onboarding!
                activity.popAllBackStack(activity.binding.rootNavigationHost)
                activity.removeFragment(fragmentRes = activity.binding.rootNavigationHost.id)

                // Load the onboarding graph into the onboarding container
                activity.loadNavigationFragment(
                    containerResId = activity.binding.onboardingNavigationHost.id,
                    graphResId = R.navigation.onboarding_navigation_graph,
                )

                activity.binding.viewFlipper.displayedChild = activity.onboardingNavigationIndex
            }

            AppState.STATE_LOCKED -> {
                activity.setupNavigation()

                activity.logger.debug(null, ShowPasscodeScreenMessage)

                // Return the root navigation to the start of its graph (the host's controller: at a cold start this
                // runs in the activity's onCreate, before the host's view carries it)
                val navController = (activity.supportFragmentManager.findFragmentById(activity.binding.rootNavigationHost.id) as NavHostFragment).navController
                // Passing false keeps the start destination itself on the stack.
                navController.popBackStack(navController.graph.startDestinationId, false)

                activity.binding.viewFlipper.displayedChild = activity.enterPasscodeIndex
            }

            AppState.STATE_UPDATE_NEEDED -> {
                activity.setupNavigation()

                // Return the root navigation to the start of its graph (the host's controller: at a cold start this
                // runs in the activity's onCreate, before the host's view carries it)
                val navController = (activity.supportFragmentManager.findFragmentById(activity.binding.rootNavigationHost.id) as NavHostFragment).navController
                // Passing false keeps the start destination, and the force-upgrade child is shown
                // over it.
                navController.popBackStack(navController.graph.startDestinationId, false)

                activity.binding.viewFlipper.displayedChild = activity.forceUpgradeIndex
            }

            else -> Unit
        }
    }
}
