/*
 * Holds the state for resuming RequestsApi.createRequest after it suspends: the resumed value in
 * result, a label and the api to call back into.
 */
package app.requests;

import d20.ContinuationImpl;
import d20.DebugMetadata;

import b20.Continuation;

import c20.CoroutineSingletons;

import w10.Result;

@DebugMetadata(c = "com.solsario.app.features.requests.api.RequestsApi", f = "RequestsApi.kt", l = {34}, m = "createRequest-bMdYcbs")
public final class CreateRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestsApi api;

    public CreateRequestContinuation(RequestsApi requestsApi, Continuation<? super CreateRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.api = requestsApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        Object createRequest = this.api.createRequest(null, null, null, null, null, null, this);
        // The suspension marker is returned as is, so the caller suspends too; any other value is
        // wrapped in a new Result before it is returned.
        return createRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? createRequest : new Result<>(createRequest);
    }
}
