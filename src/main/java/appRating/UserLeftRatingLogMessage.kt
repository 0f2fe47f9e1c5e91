/*
 * Constant log message for when the user leaves a rating.
 */
package appRating

object UserLeftRatingLogMessage : () -> String {
    override fun invoke(): String = "userDidLeaveRating() called"
}
