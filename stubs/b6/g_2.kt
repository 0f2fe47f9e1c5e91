// Stand-in: minified name of androidx.navigation.NavArgs, handed on to it.
package b6

typealias g_2 = androidx.navigation.NavArgs
