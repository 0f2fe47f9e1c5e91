// Stand-in: minified name of ConstraintLayout-compose's ConstrainScope, a view of the real one: c parent, d start,
// e top, f end, g bottom (the fields R8 kept, in declaration order; d/f are linked by ag.j_2.n, e/g by b50.g_2.n).
package c4

import androidx.constraintlayout.compose.ConstrainScope

class f_2(val scope: ConstrainScope) {
    val c get() = g_2(scope.parent)
    val d get() = scope.start
    val e get() = scope.top
    val f get() = scope.end
    val g get() = scope.bottom
}
