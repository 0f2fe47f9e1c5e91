/*
 * Minimal getter interface; DoubleCheck implements it so wrapped providers can be handed out
 * lazily.
 */
package app.splitinstall;

public interface Supplier {
    Object get();
}
