/*
 * Holds the state for resuming ZycFaceLivenessViewModel.emitFailureState: the resumed value, a
 * label and the view model passed back on each re-entry.
 */
package app.zyc.viewmodels;

import d20.ContinuationImpl;
import d20.DebugMetadata;

import b20.Continuation;

@DebugMetadata(c = "com.solsario.app.features.zyc.viewmodels.ZycFaceLivenessViewModel", f = "ZycFaceLivenessViewModel.kt", l = {104,
        116}, m = "emitFailureState")
public final class ZycFaceLivenessFailureContinuation extends ContinuationImpl {
    // view model kept across suspension points
    public ZycFaceLivenessViewModel spilledViewModel;
    public int label;
    public Object result;
    public final ZycFaceLivenessViewModel viewModel;

    public ZycFaceLivenessFailureContinuation(ZycFaceLivenessViewModel zycFaceLivenessViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = zycFaceLivenessViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static method with the stored view model, null as its second argument and
        // this continuation, and returns its result unchanged, including a suspension marker.
        return ZycFaceLivenessViewModel.emitFailureState(this.viewModel, null, this);
    }
}
