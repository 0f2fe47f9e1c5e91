// Stand-in: minified name of androidx.compose.ui.graphics.colorspace.ColorSpace, handed on to it.
package q2

typealias c_2 = androidx.compose.ui.graphics.colorspace.ColorSpace
