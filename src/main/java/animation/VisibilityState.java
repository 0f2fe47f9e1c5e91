/*
 * Two-valued enum, EXPANDED or HIDDEN, with no fields or methods.
 */
package animation;

public enum VisibilityState {
    EXPANDED,
    HIDDEN
}
