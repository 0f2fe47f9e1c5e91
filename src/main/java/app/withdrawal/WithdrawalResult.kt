package app.withdrawal

sealed class WithdrawalResult {
    object Success : WithdrawalResult()
    /**
     * message defaults to null. Cancelled stays a separate outcome from Failed.
     */
    data class Failed(val message: String? = null) : WithdrawalResult()
    object Cancelled : WithdrawalResult()
    /** Accepted and still being processed (the repository's PENDING / REQUIRES_USER_ACTION). */
    object Pending : WithdrawalResult()
}
