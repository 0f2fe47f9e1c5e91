// Stand-in: renamed androidx.compose.runtime.DisposableEffectResult (dispose()), handed on to it.
package z1;

public interface DisposableHandle extends androidx.compose.runtime.DisposableEffectResult {
}
