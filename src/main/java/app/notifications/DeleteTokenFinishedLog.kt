/*
 * Lazily supplies the fixed debug text logged after token deletion succeeds.
 */
package app.notifications

class DeleteTokenFinishedLog : () -> String {
    override fun invoke(): String {
        return "deleteToken() successfully finished"
    }
}
