/*
 * Resumption frame for RequestFlowDelegate.onNextClicked, keeping the entered amount, currency,
 * description and services, the delegate, the latest resumed value and a label between suspension
 * points.
 */
package sendflow;

@d20.e_2(c = "com.solsario.app.features.transactions.viewmodels.delegates.RequestFlowDelegate", f = "RequestFlowDelegate.kt", l = {146, 152, 155, 165, 166, 174, 180, 183, 184}, m = "onNextClicked")
public final class RequestFlowOnNextContinuation extends d20.c_2 {
    public Object enteredAmount;
    public Object enteredCurrency;
    public Object enteredDescription;
    public Object enteredServices;
    public RequestFlowDelegate delegate;
    public Object result;
    public int label;
    public final RequestFlowDelegate owner;

    public RequestFlowOnNextContinuation(RequestFlowDelegate requestFlowDelegate, b20.d_2<? super RequestFlowOnNextContinuation> continuation) {
        super(continuation);
        this.owner = requestFlowDelegate;
    }

    // Stores the resumed value in result, sets the sign bit of label while keeping its lower bits,
    // and calls onNextClicked again with this frame as the last argument.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onNextClicked(null, null, null, null, this);
    }
}
