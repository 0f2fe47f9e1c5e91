/*
 * A function object whose invoke always returns the constant string "init".
 */
package app.kyc.actions

internal object InitMessage : () -> Any {
    override fun invoke() = "init"
}
