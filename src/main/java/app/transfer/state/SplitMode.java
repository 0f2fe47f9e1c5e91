/*
 * Two-value enum choosing between EACH and SPLIT, in that order.
 */
package app.transfer.state;

public enum SplitMode {
    EACH,
    SPLIT
}
