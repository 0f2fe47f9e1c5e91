// Stand-in: minified name of dagger.internal.DoubleCheck (scoped provider), handed on to it.
package d10;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider: the delegate runs at most once, its result is kept. */
    public static <T> v10.a_2<T> a(v10.a_2<T> delegate) {
        if (delegate instanceof Scoped) {
            return delegate;
        }
        return new Scoped<>(DoubleCheck.provider((dagger.internal.Provider<T>) delegate));
    }

    private static final class Scoped<T> implements v10.a_2<T> {
        private final dagger.internal.Provider<T> check;

        Scoped(dagger.internal.Provider<T> check) {
            this.check = check;
        }

        @Override
        public T get() {
            return check.get();
        }
    }
}
