// Stand-in: renamed name of androidx.compose.ui.Modifier (with its Node), handed on to it.
package modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
    abstract class Node extends androidx.compose.ui.Modifier.Node {
    }
}
