/*
 * Node chain provider that handles a pointer event with its pass and packed bounds, and reports
 * validity, detach and reset.
 */
package ui.node;

import pointer.PointerEvent;
import pointer.PointerEventPass;

public interface PointerNode extends NodeProvider {

    boolean isValid();

    void onDetachNode();

    void layoutChild(PointerEvent ev, PointerEventPass pass, long bounds);

    void reset();
}
