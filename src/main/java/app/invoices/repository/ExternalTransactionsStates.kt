package app.invoices.repository

// What MergedExternalTransactionsState keeps of each outside source. Callers only use the
// combined flow as a signal to reload, so each is the source's last emission as it came.

/** The transfer flow's last event: a refresh or a transfer status push. */
typealias TransferState = Any

/** The cash-out flow's last event: a refresh or a withdrawal push. */
typealias WithdrawalsState = Any

/** One event of the requests flow: a refresh or a request status push. */
typealias Request = Any

/** The referral flow's last reward push. */
typealias ReferralReward = Any

/** The last refund status push. */
typealias UserRefundsNotification = Any

/** Invoice payments: Background holds those still running in the background. */
sealed class InvoiceState {
    data class Background(val payments: List<*>) : InvoiceState()
}
