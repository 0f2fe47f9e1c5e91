/*
 * A two-argument coroutine block that does no work on its input. invoke builds a new instance
 * through create and runs invokeSuspend with u_2.a. create drops the first argument, so only the
 * continuation carries over. invokeSuspend passes its argument to y_2.C and then returns u_2.a.
 */
package app.wallet.callbacks;

import b20.d_2;

import d20.i_2;

import app.graphql.adapters.y_2;

import j20.Function2;

import w10.u_2;

public final class ConfirmCashoutContinuation extends i_2 implements Function2<Object, Object, Object> {
    public ConfirmCashoutContinuation(d_2<? super ConfirmCashoutContinuation> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((ConfirmCashoutContinuation) (Object) create((u_2) unit, (d_2) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        return (d_2<u_2>) (d_2) new ConfirmCashoutContinuation((d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        return u_2.a;
    }
}
