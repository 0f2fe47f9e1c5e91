/*
 * Shared callback that does nothing, used as a default click handler.
 */
package app.business

internal class NoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance = NoOpAction()
    }
}
