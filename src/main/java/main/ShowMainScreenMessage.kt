/*
 * Gives the fixed debug message logged when the main screen is shown.
 */
package main

object ShowMainScreenMessage : () -> String {
    override fun invoke(): String {
        return "showMainScreen: "
    }
}
