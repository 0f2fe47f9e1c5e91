// Stand-in: minified name of kotlinx.coroutines.CoroutineDispatcher, handed on to a real dispatcher.
package b50;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Concrete, unlike kotlinx's abstract CoroutineDispatcher; dispatching and toString go to
 * delegate.
 */
public class a0_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public a0_2(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
