/*
 * Starts a fee lookup for an amount and payment method. The previous fee job is cancelled and the
 * fee state is set to loading. A new job in the owner's view-model scope then loads the fees, and
 * that job is stored so the next call can cancel it.
 */
package sendflow

import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.models.PaymentMethod
import com.solsario.app.features.wallet.models.Wallet
import com.solsario.library.money.models.Money
import app.transfer.state.FeesState
import kotlinx.coroutines.launch
import app.api.inputs.DepositInstrumentInputType
import app.api.inputs.MoneyInput

class FetchingParamsLambda(private val owner: SendFlowDelegate) {

    suspend operator fun invoke(
            amount: Money?,
            paymentMethod: PaymentMethod?,
            accounts: List<Account>,
            wallet: Wallet?
    ) {
        // Cancelling before the null check means that clearing the amount still stops an older
        // lookup and leaves the fee state untouched.
        owner.job?.cancel(cause = null)

        if (amount == null) return

        owner.resultState.value = FeesState.LoadingFees

        val moneyInput =
                MoneyInput(
                        currencyCode = amount.currencyCode.code,
                        units = amount.units,
                        nanos = amount.nanos
                )

        val accountsIds = accounts.map { it.id }

        owner.job = owner.viewModelScope.launch {
            val params =
                    when (paymentMethod) {
                        // Only card and Google Pay map to an instrument type; no method, wallet
                        // and locked states all send null.
                        null -> null
                        is PaymentMethod.CardPaymentMethod ->
                                DepositInstrumentInputType.PHYSICAL_CARD
                        PaymentMethod.GooglePayPaymentMethod ->
                                DepositInstrumentInputType.GOOGLE_PAY
                        is PaymentMethod.WalletPaymentMethod,
                        PaymentMethod.NoPaymentMethods,
                        PaymentMethod.WalletLocked -> null
                    }

            owner.loadFees(moneyInput, params, accounts)
        }
    }
}
