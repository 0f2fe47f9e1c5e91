/*
 * Callback that does nothing, the default primary button action.
 */
package cards

object NoOpPrimaryAction: () -> Unit {
    override fun invoke() {
    }
}
