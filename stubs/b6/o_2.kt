// Stand-in: minified name of androidx.navigation.NavController (typealias) and the minified members the app
// calls on it and its types (h currentDestination, l previousBackStackEntry, q navigate, g currentBackStackEntry, s navigateUp, t popBackStack, E currentBackStackEntryFlow; NavBackStackEntry.b
// destination; NavDestination.h id, i getAction; NavAction.a destinationId), handed on to them.
package b6

import androidx.navigation.NavAction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

typealias o_2 = NavController

fun NavController.h(): NavDestination? = currentDestination

fun NavController.l(): NavBackStackEntry? = previousBackStackEntry

fun NavController.q(directions: x_2) = navigate(directions.c(), directions.b())

val NavBackStackEntry.b: NavDestination get() = destination

val NavDestination.h: Int get() = id

fun NavDestination.i(actionId: Int): NavAction? = getAction(actionId)

val NavAction.a: Int get() = destinationId

fun NavController.g(): NavBackStackEntry? = currentBackStackEntry

fun NavController.s(): Boolean = navigateUp()

fun NavController.t(): Boolean = popBackStack()

val NavController.E: kotlinx.coroutines.flow.Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
