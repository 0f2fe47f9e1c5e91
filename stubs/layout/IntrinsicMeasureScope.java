// Stand-in: renamed name of androidx.compose.ui.layout.IntrinsicMeasureScope, handed on to it.
package layout;

public interface IntrinsicMeasureScope extends androidx.compose.ui.layout.IntrinsicMeasureScope {
}
