/*
 * Mutable holder for one value, which stays null until it is assigned.
 */
package ui.node;

public final class Ref<T> {
   public T value;
}
