/*
 * Resumption frame for RequestFlowDelegate's self-request check, keeping the delegate, the last
 * resumed value and a label.
 */
package sendflow;

@d20.e_2(c = "com.solsario.app.features.transactions.viewmodels.delegates.RequestFlowDelegate", f = "RequestFlowDelegate.kt", l = {203, 204, 209}, m = "emitSelfTransactionError")
public final class RequestFlowSelfErrorContinuation extends d20.c_2 {
    public RequestFlowDelegate delegate;
    public Object result;
    public int label;
    public final RequestFlowDelegate owner;

    public RequestFlowSelfErrorContinuation(RequestFlowDelegate requestFlowDelegate, b20.d_2<? super RequestFlowSelfErrorContinuation> continuation) {
        super(continuation);
        this.owner = requestFlowDelegate;
    }

    // Stores the value, sets label's sign bit and calls checkSelfRequest again with a null first
    // argument and this frame.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkSelfRequest(null, this);
    }
}
