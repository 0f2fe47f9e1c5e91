// Stand-in: renamed name of androidx.compose.runtime.DisposableEffectResult, handed on to it.
package runtime;

public interface DisposableResult extends androidx.compose.runtime.DisposableEffectResult {
}
