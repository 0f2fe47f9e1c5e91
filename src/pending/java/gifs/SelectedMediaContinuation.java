/*
 * A coroutine block that writes a chosen Media into saved state. create stores the incoming media
 * on the new instance. invokeSuspend takes l() from the fragment's nav controller and, through a()
 * on that result, puts the media under the key SELECTED_GIF_ARG.
 */
package gifs;

import androidx.lifecycle.k0_2;

import app.extensions.FragmentCommonKt;

import b20.d_2;

import b6.l_2;

import com.solsario.app.features.gifs.fragments.GifFragment;
import com.solsario.app.features.transactions.models.Media;

import d20.i_2;

import app.graphql.adapters.y_2;

import j20.Function2;

import w10.u_2;

public final class SelectedMediaContinuation extends i_2 implements Function2<Object, Object, Object> {
    public final GifFragment fragment;
    public Object media;

    public SelectedMediaContinuation(GifFragment gifFragment, d_2<? super SelectedMediaContinuation> continuation) {
        super(2, (d_2) continuation);
        this.fragment = gifFragment;
    }

    @Override
    public final Object invoke(Object media, Object continuation) {
        return ((SelectedMediaContinuation) (Object) create((Media) media, (d_2) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        SelectedMediaContinuation selectedMediaContinuation = new SelectedMediaContinuation(this.fragment, (d_2) continuation);
        // invokeSuspend reads this.media, not its own argument, so the media must be set here.
        selectedMediaContinuation.media = obj;
        return (d_2<u_2>) (d_2) selectedMediaContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        Media media = (Media) this.media;
        l_2 previous = FragmentCommonKt.findNavController(this.fragment).l();
        k0_2 savedStateHandle;
        // If l() or a() returns null, nothing is written and the block still returns normally, so
        // the media is dropped.
        if (previous != null && (savedStateHandle = previous.a()) != null) {
            savedStateHandle.d(media, "SELECTED_GIF_ARG");
        }
        return u_2.a;
    }
}
