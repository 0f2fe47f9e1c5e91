// Stand-in: minified name of androidx.compose.ui.node.ComposeUiNode; a_2 holds the types of its Companion's setters
// (c SetMeasurePolicy, a SetDensity, b SetLayoutDirection, e SetViewConfiguration). The node type is internal to the
// library, so the setters take it as Any?.
package e3

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface g_2 {
    interface a_2 {
        interface c : (Any?, MeasurePolicy) -> Unit
        interface a : (Any?, Density) -> Unit
        interface b : (Any?, LayoutDirection) -> Unit
        interface e : (Any?, ViewConfiguration) -> Unit
    }
}
