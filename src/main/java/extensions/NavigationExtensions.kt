package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.di2.AppUtils
import app.extensions.wrapNavController

/** The screens' nav controller (the nearest NavHost's). */
fun Fragment.navController(): NavController = AppUtils.findNavController(this)

/** The app's NavigationScope on [navController]; its observe follows a view model's navigation events. */
fun Fragment.navigationHandler(navController: NavController) = wrapNavController(navController)

/** The same NavigationScope, under the name the delete-account information sheet imports. */
fun Fragment.navigationEventsObserver(navController: NavController) = wrapNavController(navController)
