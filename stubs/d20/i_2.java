// Stand-in: minified name of kotlin.coroutines.jvm.internal.SuspendLambda, handed on to it.
package d20;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements b20.d_2<Object> {
    protected i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** Callers override this; the library's create hands on to it. */
    public b20.d_2<?> create(Object value, b20.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, bridge(completion));
    }


    /**
     * Unlike Kotlin's SuspendLambda, which passes the completion on to create unchanged, this stub
     * wraps a completion that is not a b20.d_2 so that getContext and resumeWith reach it.
     */
    static b20.d_2<?> bridge(kotlin.coroutines.Continuation<?> completion) {
        if (completion == null || completion instanceof b20.d_2) {
            return (b20.d_2<?>) completion;
        }
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) completion;
        return new b20.d_2<Object>() {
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
