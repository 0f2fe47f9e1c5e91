/*
 * Destination subclass with no state and one shared static instance.
 */
package cards;

public final class ConfirmDestination extends Destination {
    public static final ConfirmDestination instance = new ConfirmDestination();
}
