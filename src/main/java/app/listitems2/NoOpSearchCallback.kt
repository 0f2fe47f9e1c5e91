/*
 * Do-nothing singleton used as the default search button tap handler.
 */
package app.listitems2

object NoOpSearchCallback : () -> Unit {
    override fun invoke() = Unit
}
