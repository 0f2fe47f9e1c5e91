/*
 * Cancels the loaded invoice through the repository, then emits an event that pops the detail
 * screen.
 */
package app.transactions.viewmodels

import com.solsario.app.R

internal suspend fun InvoicesViewModel.cancelInvoiceContinuation() {
    // A second call made while one is still running returns at once.
    if (loadingState.value) return
    loadingState.value = true
    val inv = invoice
        ?: throw UninitializedPropertyAccessException("lateinit property invoice has not been initialized")
    invoicesRepository.cancelInvoice(inv.id)
    loadingState.value = false
    eventFlow.emit(b6.a_2(R.id.action_transactionDetailFragment_pop))
}
