/*
 * Keeps the state of TransactionComposerInitialDataViewModel.requestUser while it is suspended,
 * and resumes it by calling that static method again with this object.
 */
package app.transactions.viewmodels;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import stdlib.Result;

@DebugMetadata(c = "com.solsario.app.features.transactions.viewmodels.TransactionComposerInitialDataViewModel", f = "TransactionComposerInitialDataViewModel.kt", l = {
        132, 135, 139 }, m = "requestUser-gIAlu-s")
public final class RequestUserContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public int label;
    public final TransactionComposerInitialDataViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is held in third and the top bit of label is set first. A suspension
        // marker from the call is returned unchanged; any other value is wrapped in a Result,
        // unlike the getExternalRequest continuation, which returns it raw.
        this.third = result;
        this.label |= Integer.MIN_VALUE;
        Object o = TransactionComposerInitialDataViewModel.requestUser(this.viewModel, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new Result<>(o);
    }

    public RequestUserContinuation(TransactionComposerInitialDataViewModel viewModel, Continuation<? super RequestUserContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }
}
