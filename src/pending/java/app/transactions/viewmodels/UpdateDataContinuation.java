/*
 * Saves the suspended state of PaymentOptionsViewModel.updateData, with slots for a view model, a
 * wallet and a flag, and resumes it through a static call.
 */
package app.transactions.viewmodels;

import com.solsario.app.features.wallet.models.Wallet;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(c = "com.solsario.app.features.transactions.viewmodels.PaymentOptionsViewModel", f = "PaymentOptionsViewModel.kt", l = 85, m = "updateData")
public final class UpdateDataContinuation extends ContinuationImpl {
    public PaymentOptionsViewModel viewModel;
    public Wallet wallet;
    public boolean flag;
    public Object result;
    public int label;
    public final PaymentOptionsViewModel owner;

    public UpdateDataContinuation(PaymentOptionsViewModel owner, Continuation<? super UpdateDataContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes into result and the top bit of label is set. updateData is
        // re-entered with null and false, and its return value passes back directly whether it
        // suspended or not.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PaymentOptionsViewModel.updateData(this.owner, null, false, this);
    }
}
