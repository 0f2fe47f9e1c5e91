package ui.node;

/**
 * Measures and places one part of a layout node's modifier chain; handed to density and pointer nodes.
 */
public abstract class NodeCoordinator {
}
