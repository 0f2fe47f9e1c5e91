/*
 * Declares what an amount-entry step's delegate exposes to its screen. It offers state flows for
 * the amount, the per-recipient amount, split mode, limits, fee errors, send state and payment
 * method. It also takes calls for input changes and for moving on to the next step or payment. No
 * method body is given here, so order and threading are left to each implementation.
 */
package sendflow

import android.content.Intent

import app.transactions.viewmodels.HandlePaymentDataCallback
import app.transactions.viewmodels.PaymentCallback
import app.transfer.state.FeesState
import app.transfer.state.LimitState
import app.transfer.state.SplitMode

import com.solsario.app.features.transfer.models.MediaSerializable
import com.solsario.app.features.user.models.Account
import com.solsario.library.money.models.Money

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for a flow delegate covering amount input, fees, button, error and loading state, and
 * the next-step and payment calls.
 */
interface FlowDelegate {
    val buttonStateFlow: Flow<Boolean>

    fun setEnabled(enabled: Boolean)

    val isInputInvalid: Boolean

    /**
     * Recipients come as a flow, so the list can change after this call; money is nullable.
     */
    fun initWithData(recipientsFlow: Flow<List<Account>>, money: Money?)

    val splitModeFlow: StateFlow<SplitMode>

    suspend fun handleResult(amount: String, code: String, payload: Any?, requestCode: Int, data: Intent?, callback: HandlePaymentDataCallback)

    val paymentMethodFlow: StateFlow<*>

    fun reset()

    /**
     * The amount and code arrive as strings.
     */
    suspend fun onNextClicked(enteredAmount: String, enteredCode: String, payload: Result<List<MediaSerializable>>, callback: () -> Unit)

    val sendState: StateFlow<*>

    val limitState: StateFlow<LimitState>

    val amountFlow: StateFlow<Money?>

    /**
     * A StateFlow keeps the latest FeesState, so a late collector still sees the current fee
     * error.
     */
    val errorEvents: StateFlow<FeesState>

    fun onAmountChanged(amount: String)

    suspend fun loadTransferParams(id: String, payload: Result<List<MediaSerializable>>, callback: PaymentCallback)

    val events: SharedFlow<*>

    /**
     * A nullable Boolean, so null is a third value besides true and false.
     */
    val processingFlow: Flow<Boolean?>

    /**
     * Never null, unlike amountFlow, so collectors need no null case.
     */
    val perRecipientAmountFlow: StateFlow<Money>

    val resultScreens: Flow<Any>
}
