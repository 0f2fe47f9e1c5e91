/*
 * Two-value enum, LEADING and TRAILING, declared in that order.
 */
package app.transfer.state;

public enum Alignment {
    LEADING,
    TRAILING
}
