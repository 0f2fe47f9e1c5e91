/*
 * Destination subclass with no state and one shared static instance.
 */
package cards;

public final class CancelDestination extends Destination {
    public static final CancelDestination instance = new CancelDestination();
}
