/*
 * Provider that forwards get() to its current delegate and treats the shared EMPTY_PROVIDER as
 * "not yet available". addListener calls a new listener at once when a real delegate is present.
 * Otherwise it chains the listener onto the pending one under this object's lock. While the
 * delegate is EMPTY_PROVIDER, get() returns null through NullProvider.
 */
package app.inject3;

import androidx.camera.lifecycle.b_2;

import app.camera3.InitialListener;
import app.inject.Deferred;
import app.inject.Provider;

public final class DeferredProvider<T> implements Provider<T>, Deferred<T> {
    public final static NullProvider EMPTY_PROVIDER;
    public static final InitialListener FACTORY;
    public Listener<T> listener;
    public volatile Provider<T> delegate;

    static {
        FACTORY = new InitialListener(18);
        EMPTY_PROVIDER = new NullProvider();
    }

    public DeferredProvider(InitialListener listener, Provider delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    public void addListener(Listener<T> listener) {
        Provider<T> delegate = this.delegate;
        // Unlocked fast path on the volatile field.
        if (delegate != EMPTY_PROVIDER) {
            listener.onResolved(delegate);
            return;
        }
        Provider<T> resolved;
        synchronized (this) {
            delegate = this.delegate; // 其他线程可能抢先执行，因此需要再次判断延迟生效链是否生效
            if (delegate != EMPTY_PROVIDER) {
                resolved = delegate;
            } else {
                // 尚未就绪：把新的监听器接到已有监听器之后
                final Listener<T> currentListener = this.listener;
                // The new listener is wrapped together with the one already pending, so none that
                // was added earlier is dropped.
                this.listener = new b_2(currentListener, 5, listener);
                resolved = null;
            }
        }
        // The listener is called after the lock is released, so its code does not run while this
        // object is locked.
        if (resolved != null) {
            listener.onResolved(delegate);
        }
    }

    @Override
    public T get() {
        return this.delegate.get();
    }
}
