/*
 * A shared lambda that does nothing, used as a default callback.
 */
package app.extensions

object NoOpLambda : () -> Unit {
    override fun invoke() {
    }
}
