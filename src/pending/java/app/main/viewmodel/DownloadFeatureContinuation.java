/*
 * Suspension state for the collector's emit. It stores the owning collector, the value handed back
 * on resume and a label, then restarts emit passing itself so execution continues from the saved
 * label.
 */
package app.main.viewmodel;

import coroutines.Continuation;

import continuations.DebugMetadata;

import continuations.ContinuationImpl;

@DebugMetadata(
        c = "com.solsario.app.main.viewmodels.SolsarioActivityViewModel$downloadZiiboardDynamicFeature$4",
        f = "SolsarioActivityViewModel.kt",
        l = {97},
        m = "emit"
)
public final class DownloadFeatureContinuation extends ContinuationImpl {
    public DynamicFeatureInstallCollector L$0;
    public int label;
    public Object result;
    public final DynamicFeatureInstallCollector this$0;

    public DownloadFeatureContinuation(DynamicFeatureInstallCollector dynamicFeatureInstallCollector,
                                       Continuation<? super DownloadFeatureContinuation> continuation) {
        super(continuation);
        this.this$0 = dynamicFeatureInstallCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 1 becomes 0x80000001 and the low state bits stay
        // readable.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(this);
    }
}
