// Stand-in: minified name of Compose's IntrinsicsMeasureScope (a MeasureScope over an IntrinsicMeasureScope
// with the given layout direction), written on androidx.compose.ui.layout.
package c3

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

class n_2(scope: IntrinsicMeasureScope, override val layoutDirection: LayoutDirection) :
    MeasureScope, IntrinsicMeasureScope by scope
