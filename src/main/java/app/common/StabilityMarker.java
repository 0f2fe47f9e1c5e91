/*
 * Holds only one public static constant, $stable, fixed at zero.
 */
package app.common;

public abstract class StabilityMarker {
    public static final int $stable = 0;
}
