// Stand-in: minified name of androidx.compose.foundation.layout.RowScope, handed on to it.
package l1

typealias p1_2 = androidx.compose.foundation.layout.RowScope
