// Stand-in: the R8 outline of ConstraintLayout-compose's HorizontalAnchorable.linkTo (default margins) that R8 put in
// b50.g_2, handed on to it.
package b50

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object g_2 {
    @JvmStatic
    fun n(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)
}
