/*
 * A supplier whose get returns a new ActivityCache on every call. SingletonHolder.INSTANCE lets
 * callers share one provider.
 */
package app.paymentcards;

public final class NewInstanceProvider implements d10.b_2 {

    public static final class SingletonHolder {
        public static final NewInstanceProvider INSTANCE = new NewInstanceProvider();
    }

    @Override
    public final Object get() {
        return new ActivityCache();
    }
}
