/*
 * A Measurable node view that exposes its parent, its children through a per-child callback, its
 * coordinates and state, and hooks for detach, layout requests and invalidation.
 */
package ui.node;

import base.Unit;
import functions.Function1;
import layout.Measurable;

public interface LayoutNodeHost extends Measurable {
    LayoutNodeHost getParent();

    void forEachChild(Function1<? super LayoutNodeHost, Unit> block);

    NodeCoordinates getCoordinates();

    void onDetach();

    void requestLayout();

    boolean isAttached();

    NodeState getState();

    void invalidateHost();
}
