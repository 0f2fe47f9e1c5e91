/*
 * Suspend lambda run for each debounced entered amount. It cancels SendFlowDelegate's running job,
 * then sets the delegate's result state to unavailable fees when the amount is null or zero.
 * create copies the delegate and stores the amount in L$0; invoke goes through create, so every
 * call runs on its own instance.
 */
package sendflow;

import app.transfer.state.FeesState;

import b50.i1_2;

import com.solsario.library.money.models.Money;

import j20.Function2;

@d20.e_2(c = "com.solsario.app.features.transactions.viewmodels.delegates.SendFlowDelegate$handleFetchingParams$enteredAmountDebounced$1", f = "SendFlowDelegate.kt", l = {}, m = "invokeSuspend")
public final class SendFlowAmountDebounceFunction extends d20.i_2 implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SendFlowDelegate delegate;

    public SendFlowAmountDebounceFunction(SendFlowDelegate sendFlowDelegate, b20.d_2<? super SendFlowAmountDebounceFunction> continuation) {
        super(2, continuation);
        this.delegate = sendFlowDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Money before create, so any other value fails here with a
        // ClassCastException.
        return ((SendFlowAmountDebounceFunction) (Object) create((Money) obj, (b20.d_2) obj2)).invokeSuspend(w10.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ei.y_2.C(obj);
        Money money = (Money) this.L$0;
        // The running job is cancelled for every amount, including a non-zero one, before the zero
        // check.
        i1_2 job = delegate.job;
        if (job != null) {
            job.h(null);
        }
        // A non-zero amount, e.g. 5, returns here and leaves resultState as it was; null or zero
        // falls through.
        if (money != null && !money.isZero()) {
            return w10.u_2.a;
        }
        // No amount entered (or zero): fees cannot be computed
        delegate.resultState.setValue(FeesState.UnavailableFees.instance);
        return w10.u_2.a;
    }

    @Override
    public final b20.d_2<w10.u_2> create(Object obj, b20.d_2<?> continuation) {
        SendFlowAmountDebounceFunction sendFlowAmountDebounceFunction = new SendFlowAmountDebounceFunction(delegate, (b20.d_2) continuation);
        sendFlowAmountDebounceFunction.L$0 = obj;
        return (b20.d_2) sendFlowAmountDebounceFunction;
    }
}
