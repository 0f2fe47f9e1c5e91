// Stand-in: minified name of kotlin.coroutines.jvm.internal.ContinuationImpl, handed on to it.
package d20;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements b20.d_2<Object> {
    protected c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
