// Stand-in: renamed name of kotlin.coroutines.jvm.internal.SuspendLambda, handed on to it.
package jvminternal;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation<Object> {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** Callers override this; the library's create hands on to it. */
    public coroutines.Continuation<?> create(Object value, coroutines.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Unlike the library, which passes the completion on as it is, a completion that is not a
        // coroutines.Continuation reaches the override as a new wrapper object forwarding
        // getContext and resumeWith.
        return (kotlin.coroutines.Continuation) create(value, bridge(completion));
    }

    public coroutines.Continuation<?> create(coroutines.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(bridge(completion));
    }


    static coroutines.Continuation<?> bridge(kotlin.coroutines.Continuation<?> completion) {
        if (completion == null || completion instanceof coroutines.Continuation) {
            return (coroutines.Continuation<?>) completion;
        }
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) completion;
        return new coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
