/*
 * Resumption frame for SendFlowDelegate's self-transaction check, holding the delegate, the
 * resumed value and a label.
 */
package sendflow;

@d20.e_2(c = "com.solsario.app.features.transactions.viewmodels.delegates.SendFlowDelegate", f = "SendFlowDelegate.kt", l = {554, 555, 559}, m = "emitSelfTransactionError")
public final class SendFlowSelfErrorContinuation extends d20.c_2 {
    public SendFlowDelegate delegate;
    public Object result;
    public int label;
    public final SendFlowDelegate owner;

    public SendFlowSelfErrorContinuation(SendFlowDelegate sendFlowDelegate, b20.d_2<? super SendFlowSelfErrorContinuation> continuation) {
        super(continuation);
        this.owner = sendFlowDelegate;
    }

    // Saves the value, sets label's sign bit and re-enters handleSelfSendCheck with a null first
    // argument and this frame.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleSelfSendCheck(null, this);
    }
}
