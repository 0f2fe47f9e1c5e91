/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package app.wallet.callbacks

internal object NoOpAction : Function0<Unit> {
    override operator fun invoke() {}
}
