// Stand-in: renamed name of androidx.compose.animation.core.AnimationSpec, handed on to it.
package animation;

public interface AnimationSpec<T> extends androidx.compose.animation.core.AnimationSpec<T> {
}
