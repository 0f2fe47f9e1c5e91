/*
 * Abstract layout state for snapping: it reports the current item, start and end scroll offsets,
 * the scroll directions still open and the distance to an index, and picks a snap index from
 * velocity, a fling-distance cap and a decay spec.
 */
package snapper;

import animation.DecaySpec;

public abstract class SnapperLayoutState {
   public abstract int distanceToIndex(int index);

   public abstract boolean canScrollForward();

   public abstract int calculateSnapIndex(float velocity, float maximumFlingDistance, DecaySpec decaySpec);

   public abstract boolean canScrollBackward();

   public abstract int startScrollOffset();

   public abstract void refreshLayout();

   public abstract int endScrollOffset();

   public abstract SnapperLayoutItemInfo getCurrentItem();
}
