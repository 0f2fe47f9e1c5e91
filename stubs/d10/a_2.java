// Stand-in: minified name of dagger.internal.DoubleCheck (scoped provider), handed on to it.
package d10;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    /**
     * DoubleCheck.provider: the delegate runs at most once, its result is kept. Raw, as in the
     * component's bytecode: the merged factories yield Object and the field's type decides.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static v10.a_2 a(javax.inject.Provider delegate) {
        if (delegate instanceof Scoped) {
            return (v10.a_2) delegate;
        }
        dagger.internal.Provider provider = delegate instanceof dagger.internal.Provider
                ? (dagger.internal.Provider) delegate
                : delegate::get;
        return new Scoped<>(DoubleCheck.provider(provider));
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
