// Stand-in: renamed name of androidx.compose.ui.layout.Remeasurement (the layout package's remeasure interface), handed on to it.
package layout;

public interface Remeasurable extends androidx.compose.ui.layout.Remeasurement {
}
