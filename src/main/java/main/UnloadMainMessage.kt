/*
 * Gives the fixed debug message logged when the main navigation is unloaded.
 */
package main

object UnloadMainMessage : () -> String {
    override fun invoke(): String {
        return "unloadMain: "
    }
}
