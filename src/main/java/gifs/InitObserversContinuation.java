/*
 * A coroutine block invoked with a DataState that refreshes GifFragment's adapter items. create
 * copies the captured fragment into a new instance for each call, so every run works on a fresh
 * object tied to the same fragment.
 */
package gifs;

import app.common.DataState;

import b20.d_2;

import com.solsario.app.features.gifs.fragments.GifFragment;

import d20.i_2;

import app.graphql.adapters.y_2;

import j20.Function2;

import w10.u_2;

public final class InitObserversContinuation extends i_2 implements Function2<Object, Object, Object> {
    public final GifFragment fragment;

    public InitObserversContinuation(GifFragment gifFragment, d_2<? super InitObserversContinuation> continuation) {
        super(2, (d_2) continuation);
        this.fragment = gifFragment;
    }

    @Override
    public final Object invoke(Object dataState, Object continuation) {
        return ((InitObserversContinuation) (Object) create((DataState) dataState, (d_2) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        return (d_2<u_2>) (d_2) new InitObserversContinuation(this.fragment, (d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        int max = GifFragment.FRAGMENT_FLAG;
        // create drops the DataState, so this refresh runs whatever the state holds.
        this.fragment.updateAdapterItems();
        return u_2.a;
    }
}
