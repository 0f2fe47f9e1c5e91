/*
 * Two possible reasons for a selection: explicitly selected, or initial.
 */
package selection;

public enum SelectionReason {
    REASON_SELECTED,
    INITIAL
}
