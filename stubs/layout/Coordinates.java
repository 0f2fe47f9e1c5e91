// Stand-in: renamed name of androidx.compose.ui.layout.LayoutCoordinates, handed on to it.
package layout;

public interface Coordinates extends androidx.compose.ui.layout.LayoutCoordinates {
}
