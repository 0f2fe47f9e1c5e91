// Stand-in: renamed name of androidx.compose.ui.unit.Density, handed on to it.
package units;

public interface Density extends androidx.compose.ui.unit.Density {
}
