/*
 * Shared do-nothing callback. Because it is one object, defaults compare equal in data classes.
 */
package app.listitems2

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
