/*
 * A measure modifier node that also accepts a position packed into a long.
 */
package ui.node;

public interface OffsetNode extends MeasureModifierNode {
   void setPosition(long position);
}
