// Stand-in: minified name of androidx.compose.foundation.layout.ColumnScope (its content goes into ItemDetails' ColumnScope slots), handed on to it.
package l1

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
