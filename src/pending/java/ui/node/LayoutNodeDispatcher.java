/*
 * Walks a layout node tree depth first. On a node that is placed and finished with layout, each
 * node of kind 0x100 in its chain that is a DensityNode gets its coordinator. Every node visited
 * has needsOnPositionedDispatch cleared, and every child is recursed into.
 */
package ui.node;

import collection.ItemVector;
import modifier.Modifier;

public final class LayoutNodeDispatcher {

   public final ItemVector<LayoutNode> nodes = new ItemVector<>(new LayoutNode[16]);

   /**
    * Passes the coordinator to the nodes of kind 0x100 on this node, then recurses into its children.
    */
   public static void dispatch(LayoutNode node) {
      LayoutDelegate state = node.layoutDelegate;
      // Only a node in layout state 5, with no measure or layout pending and already placed, gets
      // the handoff; other nodes skip it, but their children are still walked.
      if (state.layoutState == 5 && !state.measurePending && !state.layoutPending && node.isPlaced) {
         Modifier.Node element = node.nodes.head;
         // The aggregate mask tells whether any node from here down the chain has bit 0x100; when
         // it is clear, the loop stops early.
         if ((element.aggregateChildKindSet & 0x100) != 0) {
            while(element != null) {
               if ((element.kindSet & 0x100) != 0) {
                  if(element instanceof DensityNode) {
                     DensityNode density = (DensityNode) element;
                     // 256 equals 0x100, so the coordinator is looked up for the same kind that
                     // was matched.
                     NodeCoordinator densityOutput = NodeLookup.requireCoordinator(density, 256);
                     density.setDensity(densityOutput);
                  }
               }
               if ((element.aggregateChildKindSet & 0x100) != 0) {
                  element = element.child;
               } else {
                  break;
               }
            }
         }
      }

      // Cleared on every node reached, whether or not the handoff ran.
      node.needsOnPositionedDispatch = false;
      ItemVector children = node.children();
      int i = 0;
      int count = children.size;
      // Only the first size slots of content are read, so any spare capacity in the vector is
      // ignored.
      if (count > 0) {
         Object[] content = children.content;

         do {
            dispatch((LayoutNode) content[i]);
            ++i;
         } while(i < count);
      }

   }
}
