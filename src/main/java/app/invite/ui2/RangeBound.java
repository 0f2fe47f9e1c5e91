/*
 * Marks either the START or the END side of a range.
 */
package app.invite.ui2;

public enum RangeBound {
    START,
    END
}
