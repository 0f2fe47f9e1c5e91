/*
 * Supplies a fixed error message as a function, so the text is produced only when invoked.
 */
package app.wallet.callbacks

object TabNotFoundMessage : () -> String {
  override fun invoke(): String = "trying to open tab which is not there"
}
