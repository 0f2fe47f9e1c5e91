/*
 * Empty generic interface; T is declared but used by no member.
 */
package app.core;

public interface Marker<T> {
}
