/*
 * Continuation for ExternalRequestApi.createExternalRequest. On resume it records the result,
 * marks itself as resumed and re-enters that method, which restores its progress from this
 * object's label.
 */
package app.transactions.api;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.transactions.api.ExternalRequestApi", f = "ExternalRequestApi.kt", l = {24}, m = "createExternalRequest-yxL6bBk")
public final class CreateExternalRequestContinuation extends ContinuationImpl {
    public final ExternalRequestApi api;
    public int label;
    public Object result;

    public CreateExternalRequestContinuation(ExternalRequestApi externalRequestApi, Continuation<? super CreateExternalRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.api = externalRequestApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object createExternalRequest = this.api.createExternalRequest(null, null, null, null, this);
        // The suspension marker is passed up untouched so the caller suspends too. Any other value
        // is a finished outcome and is boxed in kotlin.Result, matching the method's Result
        // return.
        if (createExternalRequest == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return createExternalRequest;
        }
        return new Result<>(createExternalRequest);
    }
}
