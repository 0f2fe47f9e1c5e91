// Stand-in: minified name of androidx.compose.ui.graphics.painter.Painter, handed on to it.
package s2

typealias d_2 = androidx.compose.ui.graphics.painter.Painter
