/*
 * Callback that does nothing, the default secondary button action.
 */
package cards

object NoOpSecondaryAction: () -> Unit {
    override fun invoke() {
    }
}
