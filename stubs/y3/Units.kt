// Stand-in: minified names of androidx.compose.ui.unit's Density (c_2) and LayoutDirection (l_2), handed on to them (Kotlin callers only).
package y3

typealias c_2 = androidx.compose.ui.unit.Density
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
