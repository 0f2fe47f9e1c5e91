/*
 * Carries state for ApolloCacheInterceptor.readFromCache between calls. invokeSuspend stores the
 * incoming value in result, sets the top bit of label, and calls readFromCache again with this
 * object as the only non-null argument. This object's fields are therefore the only state that
 * call receives.
 */
package apollo.store;

import app.graphql.m0_2;
import app.graphql.p0_2;

@d20.e_2(f = "ApolloCacheInterceptor.kt", l = {209}, m = "readFromCache", c = "com.apollographql.apollo3.cache.normalized.internal.ApolloCacheInterceptor")
public final class ReadFromCacheContinuation<D extends p0_2.a_2> extends d20.c_2 {
    // L$0, L$1 and J$0 are neither set nor read by this class's own methods.
    public d9.e_2 L$0;
    public m0_2 L$1;
    public long J$0;
    public int label;
    public Object result;
    // The interceptor passed to readFromCache on every re-entry.
    public final /* synthetic */ ApolloCacheInterceptor this$0;

    public ReadFromCacheContinuation(ApolloCacheInterceptor apolloCacheInterceptor, b20.d_2<? super ReadFromCacheContinuation> completion) {
        super((b20.d_2) completion);
        this.this$0 = apolloCacheInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit. Label 1 becomes -2147483647, and label
        // & Integer.MAX_VALUE still gives 1.
        this.label |= Integer.MIN_VALUE;
        return ApolloCacheInterceptor.readFromCache(this.this$0, null, null, this);
    }
}
