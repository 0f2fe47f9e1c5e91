/*
 * Triggers a reload on the transaction list view model each time an update arrives. The update's
 * value is never read, so only its arrival matters.
 */
package app.transactions.viewmodels;

import functions.Function2;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import app.graphql.adapters.ErrorMapper;

import stdlib.Unit;

@DebugMetadata(c = "com.solsario.app.features.transactions.viewmodels.TransactionListViewModel$listenForUpdates$1", f = "TransactionListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ListenForUpdatesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionListViewModel viewModel;

    @Override
    public final Object invoke(Object value, Object value1) {
        // Each call creates a new instance through create and runs it at once with Unit, so the
        // result is Unit once reloadTransaction has returned.
        return ((ListenForUpdatesContinuation) (Object) create(value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ErrorMapper.throwOnFailure(value);
        this.viewModel.reloadTransaction();
        return Unit.INSTANCE;
    }

    public ListenForUpdatesContinuation(TransactionListViewModel viewModel, Continuation<? super ListenForUpdatesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create drops value instead of saving it, because invokeSuspend needs only the view
        // model.
        return (Continuation) new ListenForUpdatesContinuation(this.viewModel, (Continuation) continuation);
    }
}
