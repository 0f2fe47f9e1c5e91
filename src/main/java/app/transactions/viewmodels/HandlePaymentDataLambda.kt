/*
 * Wraps an activity result in a suspending lambda. For one request code it passes the result, with
 * the view model's operation id, merchant id and serializable media, to the payment delegate,
 * along with a callback that clears the payment state.
 */
package app.transactions.viewmodels

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class HandlePaymentDataLambda(
    private val requestCode: Int,
    private val viewModel: TransactionComposerViewModel,
    private val resultCode: Int,
    private val data: Intent?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Results for other request codes are ignored
        if (requestCode != 1145) return
        viewModel.paymentDelegate.handleResult(
            viewModel.operationId,
            viewModel.merchant.id,
            viewModel.mediaAttachmentDelegate.getSerializableMedia(),
            resultCode,
            data,
            object : HandlePaymentDataCallback { override fun invoke() = viewModel.clearPaymentState() },
        )
    }
}
