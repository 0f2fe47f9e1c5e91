/*
 * Lets invokeSuspend re-enter DefaultApolloStore.writeOperationWithRecords. It stores the incoming
 * value in result, sets the sign bit of label, and calls the method with nulls, this object and
 * false.
 */
package apollo.store;

import app.graphql.m0_2;

import java.util.Map;
import java.util.Set;

@d20.e_2(f = "DefaultApolloStore.kt", l = {191}, m = "writeOperationWithRecords", c = "com.apollographql.apollo3.cache.normalized.internal.DefaultApolloStore")
public final class WriteOperationWithRecordsContinuation<D extends m0_2.a_2> extends d20.c_2 {
    // L$0 and L$1 are neither set nor read by this class's own methods.
    public Map L$0;
    public Set L$1;
    public Object result;
    public int label;
    public final /* synthetic */ DefaultApolloStore this$0;

    public WriteOperationWithRecordsContinuation(DefaultApolloStore defaultApolloStore, b20.d_2<? super WriteOperationWithRecordsContinuation> completion) {
        super((b20.d_2) completion);
        this.this$0 = defaultApolloStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes -2147483647, with its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Unlike the other re-entry calls here, this object is the fifth argument and is followed
        // by false.
        return this.this$0.writeOperationWithRecords(null, null, null, null, this, false);
    }
}
