/*
 * Lets invokeSuspend re-enter DefaultApolloStore.writeOperation. It stores the incoming value in
 * result, sets the sign bit of label, and calls the method with four null arguments and this
 * object.
 */
package apollo.store;

import app.graphql.m0_2;

@d20.e_2(f = "DefaultApolloStore.kt", l = {139}, m = "writeOperation", c = "com.apollographql.apollo3.cache.normalized.internal.DefaultApolloStore")
public final class WriteOperationContinuation<D extends m0_2.a_2> extends d20.c_2 {
    public Object result;
    public int label;
    public final /* synthetic */ DefaultApolloStore this$0;

    public WriteOperationContinuation(DefaultApolloStore defaultApolloStore, b20.d_2<? super WriteOperationContinuation> completion) {
        super((b20.d_2) completion);
        this.this$0 = defaultApolloStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: label 2 becomes -2147483646, and masking with
        // Integer.MAX_VALUE gives back 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeOperation(null, null, null, null, this);
    }
}
