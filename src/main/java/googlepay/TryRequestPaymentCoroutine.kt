/*
 * Builds a Google Pay payment request for one amount and launches the payment sheet on the current
 * activity. Billing parameters come from the repository. The request is encoded with the
 * repository's json, re-parsed by PaymentDataRequest.fromJson, and handed to AutoResolveHelper,
 * which returns the result to the activity.
 */
package googlepay

import app.googlepay.GooglePayPaymentDataRequest
import app.googlepay.TransactionInfo
import app.lifecycle.LifecycleTracker
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.solsario.library.money.models.Money
import kotlinx.serialization.encodeToString

class TryRequestPaymentCoroutine(
    private val viewModel: GooglePayRepository,
    private val money: Money
) {

    suspend operator fun invoke() {
        // getOrNull means a failure to fetch parameters leaves billingAddress null instead of
        // stopping the request.
        val paymentMethodParams = viewModel.getPaymentCardParams().getOrNull()

        // The currency code is uppercased, so "aed" becomes "AED".
        val paymentDataRequest = GooglePayPaymentDataRequest(
            transactionInfo = TransactionInfo(
                totalPrice = money.asBigDecimal().toString(),
                currencyCode = money.currencyCode.code.uppercase()
            ),
            billingAddress = paymentMethodParams
        )

        val paymentDataRequestJson = viewModel.json
            .encodeToString<GooglePayPaymentDataRequest>(paymentDataRequest)

        val request = PaymentDataRequest.fromJson(paymentDataRequestJson)

        // When currentActivity is a failure, no payment sheet is shown and no error is raised.
        LifecycleTracker.currentActivity.onSuccess { activity ->
            // 1145 is the request code the payment result is delivered with
            AutoResolveHelper.resolveTask(
                viewModel.paymentsClient.value.loadPaymentData(request),
                activity,
                1145
            )
        }
    }

}
