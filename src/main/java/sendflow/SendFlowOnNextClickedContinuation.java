/*
 * Resumption frame for SendFlowDelegate.onNextClicked, keeping the entered amount and code, an
 * amount function, a pending value, the delegate, the resumed value and a label between suspension
 * points.
 */
package sendflow;

@d20.e_2(c = "com.solsario.app.features.transactions.viewmodels.delegates.SendFlowDelegate", f = "SendFlowDelegate.kt", l = {490, 495, 504, 515, 516, 509}, m = "onNextClicked")
public final class SendFlowOnNextClickedContinuation extends d20.c_2 {
    public String enteredAmount;
    public String enteredCode;
    public j20.a_2 amountFunction;
    public SendFlowDelegate delegate;
    public Object pendingValue;
    public Object result;
    public int label;
    public final SendFlowDelegate owner;

    public SendFlowOnNextClickedContinuation(SendFlowDelegate sendFlowDelegate, b20.d_2<? super SendFlowOnNextClickedContinuation> continuation) {
        super(continuation);
        this.owner = sendFlowDelegate;
    }

    // Records the resumed value, sets label's sign bit and re-enters onNextClicked, handing over
    // this frame.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onNextClicked(null, null, null, null, this);
    }
}
