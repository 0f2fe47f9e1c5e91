/*
 * Combines the composer's display state with the network status. When the network is INACTIVE, it
 * swaps the state for a disabled state that carries the no-internet button string resource;
 * otherwise it returns the display state unchanged.
 */
package app.transactions.viewmodels;

import app.transactions.items.DisplayState;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.graphql.adapters.ErrorMapper;

import functions.Function3;

import models.NetworkState;

import stdlib.Unit;

@DebugMetadata(c = "com.solsario.app.features.transactions.viewmodels.TransactionComposerViewModel$getNextButtonEnabledFlow$1", f = "TransactionComposerViewModel.kt", l = {}, m = "invokeSuspend")
public final class NextButtonEnabledContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public DisplayState state;
    public NetworkState status;

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DisplayState state = (DisplayState) obj;
        NetworkState status = (NetworkState) obj2;
        Continuation continuation = (Continuation) obj3;
        // There is no create override here. invoke builds a fresh instance for each pair of values
        // and stores both before running it, so results never mix between calls.
        NextButtonEnabledContinuation nextButtonEnabledContinuation = new NextButtonEnabledContinuation(continuation);
        nextButtonEnabledContinuation.state = state;
        nextButtonEnabledContinuation.status = status;
        return nextButtonEnabledContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        DisplayState displayState = this.state;
        NetworkState networkStatus = this.status;
        // For example, status INACTIVE with an enabled state still yields DisabledState. Any other
        // status passes the given state through, even one that is already disabled.
        return networkStatus == NetworkState.INACTIVE ? new DisplayState.DisabledState(new Integer(com.solsario.app.R.string.transactionFlowActionButtonNoInernet)) : displayState;
    }

    public NextButtonEnabledContinuation(Continuation<? super NextButtonEnabledContinuation> continuation) {
        super(3, (Continuation) continuation);
    }
}
