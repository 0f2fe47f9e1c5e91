package ui.node;

import modifier.Modifier;

public final class NodeChainKt {

    /**
     * Returns the first node after the chain head whose kind set contains the mask bits,
     * or null. The search stops at a node with kind bit 2.
     */
    public static final Modifier.Node findNearestNode(NodeProvider provider, int mask) {
        // The search starts after the head, so the head node itself is never returned.
        Modifier.Node potentialAncestor = provider.getNodeChain().child;
        // The child's aggregate set covers every node after it, so a miss skips the walk.
        if (potentialAncestor != null && (potentialAncestor.aggregateChildKindSet & mask) != 0) {
            for (; potentialAncestor != null; potentialAncestor = potentialAncestor.child) {
                int kindSet = potentialAncestor.kindSet;
                // This is checked before the mask, so a kind-2 node ends the search even if it
                // matches.
                if ((kindSet & 2) != 0) {
                    break;
                }
                if ((kindSet & mask) != 0) {
                    return potentialAncestor;
                }
            }
        }
        return null;
    }
}
