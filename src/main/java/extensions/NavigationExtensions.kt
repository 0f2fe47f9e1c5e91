package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.extensions.findNavController
import app.extensions.wrapNavController

/** The screens' nav controller: the root graph's, whose actions (action_mainFragment_to_*) the tab screens emit too. */
fun Fragment.navController(): NavController = findNavController()

/** The app's NavigationScope on [navController]; its observe follows a view model's navigation events. */
fun Fragment.navigationHandler(navController: NavController) = wrapNavController(navController)

/** The same NavigationScope, under the name the delete-account information sheet imports. */
fun Fragment.navigationEventsObserver(navController: NavController) = wrapNavController(navController)
