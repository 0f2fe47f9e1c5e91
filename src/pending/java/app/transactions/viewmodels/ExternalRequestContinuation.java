/*
 * Saves the state of TransactionComposerInitialDataViewModel.getExternalRequest across suspension,
 * and resumes it by calling that static method again with this object.
 */
package app.transactions.viewmodels;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(c = "com.solsario.app.features.transactions.viewmodels.TransactionComposerInitialDataViewModel", f = "TransactionComposerInitialDataViewModel.kt", l = {
        144, 145, 148 }, m = "getExternalRequest")
public final class ExternalRequestContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public int label;
    public final TransactionComposerInitialDataViewModel viewModel;

    public ExternalRequestContinuation(TransactionComposerInitialDataViewModel viewModel, Continuation<? super ExternalRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes into third and label gets its top bit set before re-entry. Null is
        // passed for both other arguments, and whatever the method returns, a suspension marker
        // included, comes straight back without wrapping.
        this.third = result;
        this.label |= Integer.MIN_VALUE;
        return TransactionComposerInitialDataViewModel.getExternalRequest(this.viewModel, null, null, this);
    }
}
