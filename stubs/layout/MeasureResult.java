// Stand-in: renamed name of androidx.compose.ui.layout.MeasureResult, handed on to it.
package layout;

public interface MeasureResult extends androidx.compose.ui.layout.MeasureResult {
}
