package appRating

/**
 * A single shared instance, since the message never varies.
 */
object UserLeftRatingLogMessage : () -> Any {
    override fun invoke(): Any = "userDidLeaveRating() called"
}
