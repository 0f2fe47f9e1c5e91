/*
 * FlingAnimationSpec backed by a function: createAnimation wraps both packed long sizes in IntSize
 * and hands them to the stored factory, and isReversed returns the flag from the constructor.
 */
package text;

import animation.AnimationSpec;
import functions.Function2;
import units.IntSize;

public final class LambdaFlingSpec implements FlingAnimationSpec {
  public final Function2<IntSize, IntSize, AnimationSpec<IntSize>> animationFactory;
  public final boolean isReversed;

  public LambdaFlingSpec(boolean isReversed, Function2<? super IntSize, ? super IntSize, ? extends AnimationSpec<IntSize>> animationFactory) {
    this.isReversed = isReversed;
    // The cast only narrows the declared wildcard types; the same function object is stored.
    this.animationFactory = (Function2<IntSize, IntSize, AnimationSpec<IntSize>>) (Function2) animationFactory;
  }

  @Override
  public final AnimationSpec<IntSize> createAnimation(long size, long targetSize) {
    return this.animationFactory.invoke(new IntSize(size), new IntSize(targetSize));
  }

  @Override
  public final boolean isReversed() {
    return this.isReversed;
  }
}
