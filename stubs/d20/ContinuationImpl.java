// Stand-in: minified name of kotlin.coroutines.jvm.internal.ContinuationImpl, handed on to it.
package d20;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements b20.Continuation<Object> {
    protected ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
