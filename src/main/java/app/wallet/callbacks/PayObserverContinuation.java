/*
 * A two-argument coroutine block invoked with a list and a continuation. create discards the list
 * and keeps only the continuation. invokeSuspend calls y_2.C on its argument and returns u_2.a, so
 * the list never affects the outcome.
 */
package app.wallet.callbacks;

import b20.d_2;

import d20.i_2;

import app.graphql.adapters.y_2;

import j20.Function2;

import java.util.List;

import w10.u_2;

public final class PayObserverContinuation extends i_2 implements Function2<Object, Object, Object> {
    public PayObserverContinuation(d_2<? super PayObserverContinuation> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((PayObserverContinuation) (Object) create((List) list, (d_2) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        return (d_2<u_2>) (d_2) new PayObserverContinuation((d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        return u_2.a;
    }
}
