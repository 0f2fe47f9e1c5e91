/*
 * Node chain provider that can attach a DrawingScope observer and later detach.
 */
package ui.node;

import drawscope.DrawingScope;

public interface PointerInputNode extends NodeProvider {

    void attachObserver(DrawingScope observer);

    void detach();
}
