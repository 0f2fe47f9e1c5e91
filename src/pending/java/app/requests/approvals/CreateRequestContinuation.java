/*
 * Continuation object for RequestsRepository.createRequest: when resumed it saves the result, sets
 * the sign bit of label, and calls createRequest again with null arguments and itself as the
 * continuation. A COROUTINE_SUSPENDED return is handed back as is; any other value is wrapped in a
 * Result.
 */
package app.requests.approvals;

import continuations.Continuation;
import core.Result;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.solsario.app.features.requests.repositories.RequestsRepository", f = "RequestsRepository.kt", l = {99, 108}, m = "createRequest-bMdYcbs")
public final class CreateRequestContinuation extends ContinuationImpl {
    public int label;
    public Object pending;
    public Object result;
    // The repository whose createRequest is re-entered; fixed at construction.
    public final RequestsRepository repository;

    public CreateRequestContinuation(RequestsRepository requestsRepository, Continuation<? super CreateRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = requestsRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption of the suspended createRequest.
        this.label |= Integer.MIN_VALUE;
        Object objCreateRequest = this.repository.createRequest(null, null, null, null, null, null, this);
        return objCreateRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? objCreateRequest : new Result<>(objCreateRequest);
    }
}
