/*
 * Formats the inputs of the rating decision into one log line, built only when the object is
 * invoked.
 */
package appRating

class RatingStateLogMessage(
    private val startDate: Long,
    private val feedbackCardWithdrawalsThreshold: Int,
    private val withdrawalsTimestamps: List<Long>,
    private val transactionsAfterRelease: Int,
    private val totalTransactions: Int,

    ) : () -> Any {
    /**
     * Lists are printed with their toString, for example [1, 2].
     */
    override fun invoke(): String =
        "shouldAskRating? startDate: $startDate, feedbackCardWithdrawalsThreshold: $feedbackCardWithdrawalsThreshold, withdrawalsTimestamps: $withdrawalsTimestamps, transactionsAfterRelease: $transactionsAfterRelease, totalTransactions: $totalTransactions"
}
