/*
 * Suspension state for a view-model call. It keeps the owning view model, the value handed back on
 * resume and a state label, and on resume it re-enters handleInitialIntent with itself as the
 * continuation.
 */
package app.main.viewmodel;

import coroutines.Continuation;

import continuations.DebugMetadata;

import continuations.ContinuationImpl;

@DebugMetadata(
        c = "com.solsario.app.main.viewmodels.SolsarioActivityViewModel",
        f = "SolsarioActivityViewModel.kt",
        l = {173},
        m = "handleNotificationDeeplink"
)
public final class DeeplinkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SolsarioActivityViewModel this$0;

    public DeeplinkContinuation(SolsarioActivityViewModel solsarioActivityViewModel,
                                Continuation<? super DeeplinkContinuation> continuation) {
        super(continuation);
        this.this$0 = solsarioActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit of label and keeps the lower bits, so
        // the saved state number survives next to the mark.
        this.label |= Integer.MIN_VALUE;
        return SolsarioActivityViewModel.handleInitialIntent(this.this$0, null, this);
    }
}
