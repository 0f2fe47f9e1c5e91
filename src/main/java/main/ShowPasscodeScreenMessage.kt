/*
 * Gives the fixed debug message logged when the passcode screen is shown.
 */
package main

object ShowPasscodeScreenMessage : () -> String {
    override fun invoke(): String {
        return "showPasscodeScreen: "
    }
}
