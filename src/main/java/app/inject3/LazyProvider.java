/*
 * Wraps another provider so its get() runs only once when it succeeds: the first caller stores the
 * result in value and drops the delegate, and every later call returns the stored object. If
 * delegate.get() throws, value stays UNINITIALIZED and the next call tries again.
 */
package app.inject3;

import app.inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
    /**
     * 哨兵对象，用来标记“对象还未被创建”
     */
    public final static Object UNINITIALIZED;
    public volatile Provider<T> delegate;
    public volatile Object value = UNINITIALIZED;

    static {
        UNINITIALIZED = new Object();
    }

    public LazyProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        // Double-check idiom
        Object obj = this.value;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored a value after
                // the first check.
                obj = this.value;
                if (obj == UNINITIALIZED) {
                    obj = this.delegate.get();
                    this.value = obj;
                    // Release the delegate to GC.
                    this.delegate = null;
                }
            }
        }
        return (T) obj;
    }
}
