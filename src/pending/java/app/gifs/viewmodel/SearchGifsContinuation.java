/*
 * Holds the saved state of GifViewModel.searchGifs while it is suspended, and resumes that
 * function by calling it again with this object.
 */
package app.gifs.viewmodel;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import stdlib.Result;

@DebugMetadata(c = "com.solsario.app.features.gifs.viewmodels.GifViewModel", f = "GifViewModel.kt", l = {
        79, 81 }, m = "searchGifs-0E7RQCE")
public final class SearchGifsContinuation extends ContinuationImpl {
    public GifViewModel searchState;
    public GifViewModel lastState;
    public Object query;
    public int label;
    public final GifViewModel owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is kept in query and the top bit of label is set before re-entry.
        // searchGifs gets 0 and null as arguments, so its working values must come from this
        // object. A suspension marker is returned as is; any other value is wrapped in a Result.
        this.query = result;
        this.label |= Integer.MIN_VALUE;
        Object o = this.owner.searchGifs(0, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new Result<>(o);
    }

    public SearchGifsContinuation(GifViewModel owner, Continuation<? super SearchGifsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }
}
