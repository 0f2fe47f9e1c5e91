/*
 * Contract for building a size animation between two packed sizes, plus a direction flag.
 */
package text;

import animation.AnimationSpec;
import units.IntSize;

public interface FlingAnimationSpec {
  boolean isReversed();

  AnimationSpec<IntSize> createAnimation(long size, long targetSize);
}
