// Stand-in: minified name of androidx.compose.ui.layout.LayoutModifier (i = measure), handed on to it.
package c3

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface u_2 : LayoutModifier {
    fun i(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        scope.measure(measurable, constraints)
}
