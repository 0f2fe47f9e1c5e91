package ui.node;

/**
 * The layout state of a layout node host.
 */
public interface NodeState {
}
