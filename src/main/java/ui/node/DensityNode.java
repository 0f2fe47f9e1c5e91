/*
 * Node chain provider that accepts a NodeCoordinator; LayoutNodeDispatcher passes it one.
 */
package ui.node;

public interface DensityNode extends NodeProvider {
   void setDensity(NodeCoordinator density);
}
