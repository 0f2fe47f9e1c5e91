package usecases;

import validation.IbanValidator;

/**
 * Builds a new IbanValidator on every get.
 */
public final class UseCaseProvider implements d10.b_2 {
    @Override
    public final Object get() {
        return new IbanValidator();
    }

    public static final class InstanceHolder {
        public static final UseCaseProvider INSTANCE = new UseCaseProvider();
    }
}
