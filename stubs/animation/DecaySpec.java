// Stand-in: renamed name of androidx.compose.animation.core.DecayAnimationSpec, handed on to it.
package animation;

public interface DecaySpec<T> extends androidx.compose.animation.core.DecayAnimationSpec<T> {
}
