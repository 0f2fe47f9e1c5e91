/*
 * A single function object, private to this file, that does nothing when called.
 */
package app.wallet.ui

private object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
