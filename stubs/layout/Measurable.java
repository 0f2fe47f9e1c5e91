// Stand-in: renamed name of androidx.compose.ui.layout.Measurable, handed on to it.
package layout;

public interface Measurable extends androidx.compose.ui.layout.Measurable {
}
