/*
 * Three-argument suspend lambda that combines the current fees state with a fee-loading flag. Each
 * invoke builds a fresh instance holding the two values in L$0 and Z$0, then runs invokeSuspend,
 * which returns them together without suspending.
 */
package sendflow;

import app.transfer.state.FeesState;

@d20.e_2(c = "com.solsario.app.features.transactions.viewmodels.delegates.SendFlowDelegate$handlingNextButtonState$transactionAndFeeLoadingPair$1", f = "SendFlowDelegate.kt", l = {}, m = "invokeSuspend")
public final class NextButtonStateFunction extends d20.i_2 implements j20.p_2<Object, Object, Object, Object> {
    public FeesState L$0;
    public boolean Z$0;

    public NextButtonStateFunction(b20.d_2<? super NextButtonStateFunction> continuation) {
        super(3, continuation);
    }

    // A new instance per call keeps separate invocations from sharing L$0 and Z$0; the third
    // argument only goes to the constructor.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FeesState feesState = (FeesState) obj;
        boolean feeLoading = (Boolean) obj2;
        b20.d_2 continuation = (b20.d_2) obj3;
        NextButtonStateFunction nextButtonStateFunction = new NextButtonStateFunction(continuation);
        nextButtonStateFunction.L$0 = feesState;
        nextButtonStateFunction.Z$0 = feeLoading;
        return nextButtonStateFunction.invokeSuspend(w10.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ei.y_2.C(obj);
        FeesState feesState = this.L$0;
        Boolean value = this.Z$0;
        // The flag is boxed back to Boolean and wrapped with the fees state first, e.g. (fees,
        // false).
        return new w10.h_2<>(feesState, value);
    }
}
