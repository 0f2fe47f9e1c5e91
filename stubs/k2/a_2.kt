// Stand-in: minified name of androidx.compose.ui.Alignment, handed on to it.
package k2

typealias a_2 = androidx.compose.ui.Alignment
