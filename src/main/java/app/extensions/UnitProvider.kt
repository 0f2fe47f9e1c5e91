/*
 * Shared no-argument function that returns Unit, usable wherever a no-op () -> Unit is needed
 * without allocating a new lambda.
 */
package app.extensions

internal object UnitProvider : () -> Unit {
    override fun invoke() = Unit
}
