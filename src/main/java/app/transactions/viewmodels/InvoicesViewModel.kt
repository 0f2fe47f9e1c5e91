/*
 * Holds the invoice a screen acts on and runs the share-again and cancel taps as coroutines in
 * viewModelScope, so they end when the view model is cleared. Loading state and events live in
 * mutable flows that are exposed read-only as isLoading and events.
 */
package app.transactions.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.invoices.repository.InvoicesRepository
import app.payments.link.PaymentLinkBuilder
import app.sharing.ShareIntents
import app.transactions.items.Invoice
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class InvoicesViewModel(
    val invoicesRepository: InvoicesRepository,
    val sharingHelper: ShareIntents,
    val paymentLinkUseCase: PaymentLinkBuilder
): ViewModel() {

    internal val loadingState = MutableStateFlow(false)
    /**
     * Has no replay or buffer, so an event emitted while nothing collects events is dropped.
     */
    internal val eventFlow = MutableSharedFlow<Any>()

    /**
     * Must be assigned before onShareAgainTap runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invoice: Invoice

    fun onShareAgainTap() = viewModelScope.launch { InvoiceShareAgainCoroutine(this@InvoicesViewModel)() }

    fun onCancelInvoiceTap() = viewModelScope.launch { cancelInvoiceContinuation() }

    val isLoading = loadingState.asStateFlow()
    val events = eventFlow.asSharedFlow()
}
