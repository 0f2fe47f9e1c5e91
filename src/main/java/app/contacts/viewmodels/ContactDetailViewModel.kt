package app.contacts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** Actions of a contact's detail screen: pay or request the contact, or open one of its transactions. */
class ContactDetailViewModel : ViewModel() {

    /** Navigation events, emitted by the tap jobs. */
    internal val events = MutableSharedFlow<Any>()

    /** Read-only view of the events, followed by the screen's navigation. */
    val label = events.asSharedFlow()

    fun onPaymentActionTap(account: Account) {
        viewModelScope.launch { PaymentActionTapJob(this@ContactDetailViewModel, account).execute() }
    }

    fun onRequestActionTap(account: Account) {
        viewModelScope.launch { RequestActionTapJob(this@ContactDetailViewModel, account).execute() }
    }

    suspend fun showTransactionDetails(transaction: TransactionListItem) =
        TransactionTapJob(this, transaction).execute()
}
