/*
 * Supplies the fixed text that is logged when an error arrives without a throwable.
 */
package requests

object UnknownErrorMessage: () -> String {
    override fun invoke(): String = "Unknown error did happen"
}
