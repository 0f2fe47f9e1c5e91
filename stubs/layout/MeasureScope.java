// Stand-in: renamed name of androidx.compose.ui.layout.MeasureScope, handed on to it.
package layout;

public interface MeasureScope extends androidx.compose.ui.layout.MeasureScope {
}
