/*
 * Scope holding an observable size state whose starting value is an IntSize built from 0.
 */
package text;

import animation.AnimatedTransition;
import painter.PainterKt;
import runtime.ObservableState;
import units.IntSize;

public final class RememberedScrollState implements AnimatedContainerScope {
  public final ObservableState offsetState = PainterKt.stateOf(new IntSize(0L));

  public RememberedScrollState(AnimatedTransition<VisibilityState> transition) {
  }
}
