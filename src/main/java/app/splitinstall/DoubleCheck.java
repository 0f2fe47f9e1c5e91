/*
 * Wraps a Provider so that its get runs at most once and the result is cached, using
 * double-checked locking on the volatile instance field.
 */
package app.splitinstall;

public final class DoubleCheck implements Provider, Supplier {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider provider) {
        this.provider = provider;
    }

    /**
     * A provider that is already a Supplier is returned as is rather than wrapped again.
     */
    public static Supplier asLazy(Provider provider) {
        if (provider instanceof Supplier) {
            return (Supplier) provider;
        }
        return new DoubleCheck(provider);
    }

    public static Provider asDoubleChecked(Provider provider) {
        return provider instanceof DoubleCheck ? provider : new DoubleCheck(provider);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // If provider.get re-entered this method on the same thread and stored a
                    // different value, the cycle is reported instead of that value being silently
                    // overwritten.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the provider lets it be garbage collected once the value is cached.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
