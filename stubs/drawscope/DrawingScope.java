// Stand-in: renamed name of androidx.compose.ui.graphics.drawscope.DrawScope, handed on to it.
package drawscope;

public interface DrawingScope extends androidx.compose.ui.graphics.drawscope.DrawScope {
}
