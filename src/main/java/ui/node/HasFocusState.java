/*
 * Single-method interface that reports whether the implementer can take focus.
 */
package ui.node;

public interface HasFocusState {
    boolean isFocusable();
}
