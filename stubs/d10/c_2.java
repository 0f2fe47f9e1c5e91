// Stand-in: minified name of dagger.internal.InstanceFactory, handed on to it.
package d10;

import dagger.internal.InstanceFactory;

public final class c_2<T> implements b_2<T> {
    private final dagger.internal.Factory<T> factory;

    public c_2(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
