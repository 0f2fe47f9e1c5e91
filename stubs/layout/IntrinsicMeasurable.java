// Stand-in: renamed name of androidx.compose.ui.layout.IntrinsicMeasurable, handed on to it.
package layout;

public interface IntrinsicMeasurable extends androidx.compose.ui.layout.IntrinsicMeasurable {
}
