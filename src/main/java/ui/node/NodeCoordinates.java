package ui.node;

/**
 * The coordinates of a layout node host.
 */
public interface NodeCoordinates {
}
