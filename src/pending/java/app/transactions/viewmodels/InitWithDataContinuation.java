/*
 * Copies each number passed to it into the withdrawal view model's withdrawalParamsState. Every
 * emission gets its own instance, created with the value already stored, so invokeSuspend only
 * boxes the value and sets it.
 */
package app.transactions.viewmodels;

import functions.Function2;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import app.graphql.adapters.ErrorMapper;

import stdlib.Unit;

@DebugMetadata(c = "com.solsario.app.features.transactions.viewmodels.WithdrawalDetailViewModel$initWithData$2", f = "WithdrawalDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitWithDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final WithdrawalDetailViewModel owner;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The emitted Number is narrowed with intValue: an Integer 3 passes as 3, while a Long of
        // 4294967297 becomes 1. create repeats the same narrowing.
        int intValue = ((Number) o).intValue();
        Continuation continuation = (Continuation) o1;
        return ((InitWithDataContinuation) (Object) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ErrorMapper.throwOnFailure(o);
        int value = this.value;
        // The narrowed value is boxed again before the write, so the state always receives an
        // Integer.
        this.owner.withdrawalParamsState.setValue(new Integer(value));
        return Unit.INSTANCE;
    }

    public InitWithDataContinuation(WithdrawalDetailViewModel owner, Continuation<? super InitWithDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        InitWithDataContinuation initWithDataContinuation = new InitWithDataContinuation(this.owner, (Continuation) continuation);
        initWithDataContinuation.value = ((Number) o).intValue();
        return (Continuation) initWithDataContinuation;
    }
}
