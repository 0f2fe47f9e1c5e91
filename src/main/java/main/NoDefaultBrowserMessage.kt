/*
 * Gives a fixed debug message for when no default browser package is found.
 */
package main

object NoDefaultBrowserMessage : () -> String {
    override fun invoke(): String {
        return "no default browser package found"
    }
}
