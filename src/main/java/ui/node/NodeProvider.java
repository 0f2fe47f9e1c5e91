/*
 * Base interface for the node types here; findNearestNode starts its search at the child of the
 * returned node.
 */
package ui.node;

import modifier.Modifier;

public interface NodeProvider {
   Modifier.Node getNodeChain();
}
