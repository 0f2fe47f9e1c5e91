package app.invoices.repository

import kotlinx.coroutines.flow.Flow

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

/** Combines six flows, as kotlinx's combine does for up to five. */
@Suppress("UNCHECKED_CAST")
internal fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine<Any?, R>(flow1, flow2, flow3, flow4, flow5, flow6) { values ->
    transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6)
}
