/*
 * Node chain provider that takes a listener coordinator, a coordinate-based pointer filter and
 * pointer events packed into a long.
 */
package ui.node;

import layout.Coordinates;

public interface ModifierNodeWithPointer extends NodeProvider {
    void addPointerListener(NodeCoordinator listener);

    void setPointerFilter(Coordinates pointerFilter);

    void onPointerEvent(long value);
}
