/*
 * Resumption frame holding only a resumed value and a label for its owning SendFlowDelegate.
 */
package sendflow;

@d20.e_2(c = "com.solsario.app.features.transactions.viewmodels.delegates.SendFlowDelegate", f = "SendFlowDelegate.kt", l = {678, 688, 709}, m = "handlePaymentSuccess")
public final class SendFlowPaymentSuccessContinuation extends d20.c_2 {
    public Object result;
    public int label;
    public final SendFlowDelegate owner;

    public SendFlowPaymentSuccessContinuation(SendFlowDelegate sendFlowDelegate, b20.d_2<? super SendFlowPaymentSuccessContinuation> continuation) {
        super(continuation);
        this.owner = sendFlowDelegate;
    }

    // Stores the value, sets the sign bit of label and re-enters owner.handleResult with this
    // frame as the final argument, the others null or zero.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, null, null, 0, null, null, this);
    }
}
