package sendflow;

import android.content.Intent;

import app.transactions.viewmodels.HandlePaymentDataCallback;

/**
 * Contract for a flow delegate covering amount input, fees, button, error and loading state, and
 * the next-step and payment calls.
 */
public interface FlowDelegate {
    Object handleResult(String amount, String code, Object payload, int requestCode, Intent data, HandlePaymentDataCallback callback, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void reset();
}
