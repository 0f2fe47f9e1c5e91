/*
 * Holds resume state for DynamicFeatureRepository.downloadDynamicFeature: the repository it calls
 * back into, the last value handed in, and a label. invokeSuspend records that value, marks the
 * label and re-enters the repository method with itself as the continuation argument.
 */
package app.dynamicfeature;

@d20.e_2(c = "com.solsario.app.features.dynamicfeature.repositories.DynamicFeatureRepository", f = "DynamicFeatureRepository.kt", l = {127}, m = "downloadDynamicFeature-gIAlu-s")
public final class DownloadDynamicFeatureContinuation extends d20.c_2 {
    public Object result;
    public int label;
    public final DynamicFeatureRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits, so a
        // label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objDownloadDynamicFeature = this.repository.downloadDynamicFeature(null, this);
        // The COROUTINE_SUSPENDED marker is returned unchanged, and any other result is wrapped in
        // a new w10.i_2.
        if (objDownloadDynamicFeature == c20.a_2.COROUTINE_SUSPENDED) {
            return objDownloadDynamicFeature;
        }
        return new w10.i_2<>(objDownloadDynamicFeature);
    }

    public DownloadDynamicFeatureContinuation(DynamicFeatureRepository dynamicFeatureRepository, b20.d_2<? super DownloadDynamicFeatureContinuation> continuation) {
        super(continuation);
        this.repository = dynamicFeatureRepository;
    }
}
