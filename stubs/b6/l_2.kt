// Stand-in: minified name of androidx.navigation.NavBackStackEntry (typealias).
package b6

typealias l_2 = androidx.navigation.NavBackStackEntry
