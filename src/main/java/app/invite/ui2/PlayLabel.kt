/*
 * Label supplier that always returns the fixed string "play" when invoked.
 */
package app.invite.ui2

internal object PlayLabel: () -> String {

    override fun invoke() = "play"

}
