/*
 * Lets invokeSuspend re-enter DefaultApolloStore.rollbackOptimisticUpdates. The incoming value
 * goes into result, label gets its sign bit set, and the method is called with null and this
 * object.
 */
package apollo.store;

@d20.e_2(f = "DefaultApolloStore.kt", l = {240}, m = "rollbackOptimisticUpdates", c = "com.apollographql.apollo3.cache.normalized.internal.DefaultApolloStore")
public final class RollbackContinuation extends d20.c_2 {
    public Object result;
    public int label;
    public final /* synthetic */ DefaultApolloStore this$0;

    public RollbackContinuation(DefaultApolloStore defaultApolloStore, b20.d_2<? super RollbackContinuation> completion) {
        super((b20.d_2) completion);
        this.this$0 = defaultApolloStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The lower 31 bits stay unchanged; for example, label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rollbackOptimisticUpdates(null, this);
    }
}
