// Stand-in: renamed androidx.compose.runtime.State (getValue()), handed on to it.
package z1;

public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
