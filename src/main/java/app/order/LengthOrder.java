/*
 * Two-value ordering choice: LONGER or SHORTER.
 */
package app.order;

public enum LengthOrder {
    LONGER, SHORTER
}
