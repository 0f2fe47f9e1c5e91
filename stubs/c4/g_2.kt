// Stand-in: minified name of ConstraintLayout-compose's ConstrainedLayoutReference, a view of the real one: b start,
// c top, d end, e bottom.
package c4

import androidx.constraintlayout.compose.ConstrainedLayoutReference

class g_2(val reference: ConstrainedLayoutReference) {
    val b get() = reference.start
    val c get() = reference.top
    val d get() = reference.end
    val e get() = reference.bottom
}
